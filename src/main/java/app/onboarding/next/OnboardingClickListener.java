/*
 * Handles both onboarding buttons with one class, chosen by mode. Mode 0 launches
 * ToNextContinuation in the view model's scope immediately. Any other mode moves the pager forward
 * one page with animation and, on the last page, launches the same coroutine. Example: a click on
 * page 1 shows page 2, and a click on page 2 launches the coroutine.
 */
package app.onboarding.next;

import android.view.View;

import com.evdador.russianworld.ui.onboarding.OnboardingFragment;
import com.evdador.russianworld.ui.onboarding.OnboardingViewModel;

import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;


import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    // 0 finishes onboarding right away; any other value advances the pager first.
    public final int mode;
    public final OnboardingFragment fragment;

    public OnboardingClickListener(OnboardingFragment onboardingFragment, int i) {
        this.mode = i;
        this.fragment = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                OnboardingViewModel viewModel = onboardingFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared, not when this view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToNextContinuation(viewModel));
                return;
            default:
                OnboardingFragment onboardingFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(onboardingFragment2, "this$0");
                int currentItem = onboardingFragment2.getBinding().pager.getCurrentItem();
                // 2 is the last index of the three pages that OnboardingPagerAdapter.getItemCount
                // reports, so changing the page count means changing this bound.
                if (currentItem < 2) {
                    onboardingFragment2.getBinding().pager.setCurrentItem(currentItem + 1, true);
                    return;
                } else {
                    OnboardingViewModel viewModel2 = onboardingFragment2.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToNextContinuation(viewModel2));
                    return;
                }
        }
    }
}
