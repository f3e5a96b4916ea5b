package updateprofile;

import android.view.View;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;
import com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel;

import h.d_2;

import java.util.Objects;

import je.p_2;

import ld.k_2;

import oa.f_2;

/**
 * One listener class for two buttons: action 0 submits the typed user name, any other value starts
 * the profile update task.
 */
public final class UpdateProfileClickListener implements View.OnClickListener {

    public final int action;

    public final UpdateProfileFragment fragment;

    public UpdateProfileClickListener(UpdateProfileFragment updateProfileFragment, int i) {
        this.action = i;
        this.fragment = updateProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every nonzero action takes this branch, not only one specific value.
        if (action != 0) {
            UpdateProfileFragment updateProfileFragment = this.fragment;
            k_2[] properties = UpdateProfileFragment.propertyReferences;
            f_2.n(updateProfileFragment, "this$0");
            UpdateProfileViewModel viewModel = updateProfileFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // The task runs in the view model's coroutine scope, so it is cancelled with the view
            // model.
            p_2.v(d_2.f(viewModel), null, null, new UpdateProfileTask(viewModel, null), 3, null);
            return;
        }
        UpdateProfileFragment updateProfileFragment2 = this.fragment;
        k_2[] properties2 = UpdateProfileFragment.propertyReferences;
        f_2.n(updateProfileFragment2, "this$0");
        // Read first only to check for emptiness; the value is read again below for submission.
        CharSequence text = updateProfileFragment2.getBinding().userNameInput.getText();
        // Only submits a non-empty user name.
        if (!(text == null || text.length() == 0)) {
            UpdateProfileViewModel viewModel2 = updateProfileFragment2.getViewModel();
            String obj = updateProfileFragment2.getBinding().userNameInput.getText().toString();
            Objects.requireNonNull(viewModel2);
            f_2.n(obj, "userName");
            // Launched in the view model's scope with the name as typed, with no trimming.
            p_2.v(d_2.f(viewModel2), null, null, new UserNameTask(viewModel2, obj, null), 3, null);
        }
    }
}
