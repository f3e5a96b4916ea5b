/*
 * Click handler for the update-profile screen whose behaviour is fixed by an action code given at
 * construction. Code 0 submits the typed user name through the view model's UserNameTask, and any
 * other code launches UpdateProfileTask. Both tasks run as coroutines in the view model's scope,
 * so they are cancelled with the view model rather than with the view.
 */
package updateprofile;

import android.view.View;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;
import com.evdador.russianworld.ui.updateProfile.UpdateProfileViewModel;

import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfileClickListener implements View.OnClickListener {

    public final int action;

    public final UpdateProfileFragment fragment;

    public UpdateProfileClickListener(UpdateProfileFragment updateProfileFragment, int i) {
        this.action = i;
        this.fragment = updateProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every non-zero action takes this branch, so for example 1 and 7 behave alike.
        if (action != 0) {
            UpdateProfileFragment updateProfileFragment = this.fragment;
            Intrinsics.checkNotNullParameter(updateProfileFragment, "this$0");
            UpdateProfileViewModel viewModel = updateProfileFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProfileTask(viewModel));
            return;
        }
        UpdateProfileFragment updateProfileFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(updateProfileFragment2, "this$0");
        // Null and empty text are both skipped: with text "" the length is 0 and no task is
        // launched.
        CharSequence text = updateProfileFragment2.getBinding().nameEditText.getText();
        // Only submits a non-empty user name.
        if (!(text == null || text.length() == 0)) {
            UpdateProfileViewModel viewModel2 = updateProfileFragment2.getViewModel();
            // The name is read from the field again and passed to the task as a String.
            String obj = updateProfileFragment2.getBinding().nameEditText.getText().toString();
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(obj, "userName");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserNameTask(viewModel2, obj));
        }
    }
}
