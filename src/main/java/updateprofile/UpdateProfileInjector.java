/*
 * Component contract that UpdateProfileHiltBase.inject calls to inject the fragment.
 */
package updateprofile;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;

public interface UpdateProfileInjector {

    void injectFragment(UpdateProfileFragment updateProfileFragment);
}
