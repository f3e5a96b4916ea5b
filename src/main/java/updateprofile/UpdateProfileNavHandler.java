package updateprofile;

import base.AppRouter;
import ui.loading.Router;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileEvent;
import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;
import com.russianworld.app.R;

import ed.l_2;

import fd.k_2;

import navigation.RouterExtensions;

import oa.f_2;

import tc.n_2;

/**
 * Turns profile events into navigation: the first ordinal goes to the exam screen, the second to
 * the lessons base.
 */
public final class UpdateProfileNavHandler extends k_2 implements l_2 {

    public final UpdateProfileFragment fragment;

    public UpdateProfileNavHandler(UpdateProfileFragment updateProfileFragment) {
        super(1);
        this.fragment = updateProfileFragment;
    }

    @Override
    public Object r(Object obj) {
        UpdateProfileEvent updateProfileEvent = (UpdateProfileEvent) obj;
        f_2.n(updateProfileEvent, "it");
        // Depends on enum order; reordering the event constants changes the destination.
        int ordinal = updateProfileEvent.ordinal();
        if (ordinal == 0) {
            Router router = this.fragment.router;
            if (router == null) {
                // A router that was never set throws here instead of navigating.
                f_2.B("router");
                throw null;
            }
            RouterExtensions.navigate(R.id.action_updateProfileFragment_to_examFragment, (AppRouter) router);
        } else if (ordinal == 1) {
            Router router2 = this.fragment.router;
            if (router2 == null) {
                f_2.B("router");
                throw null;
            }
            RouterExtensions.navigate(R.id.action_updateProfileFragment_to_lessonsBase, (AppRouter) router2);
        }
        return n_2.a;
    }
}
