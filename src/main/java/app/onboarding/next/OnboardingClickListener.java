package app.onboarding.next;

import android.view.View;

import com.evdador.russianworld.ui.onboarding.OnboardingFragment;
import com.evdador.russianworld.ui.onboarding.OnboardingViewModel;

import java.util.Objects;

import je.p_2;

import ld.k_2;

import oa.f_2;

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
        // Mode 0 finishes at once; any other mode advances the pager unless on the last page.
        switch (this.mode) {
            case 0:
                OnboardingFragment onboardingFragment = this.fragment;
                k_2[] delegatedProperties = OnboardingFragment.delegatedProperties;
                f_2.n(onboardingFragment, "this$0");
                OnboardingViewModel viewModel = onboardingFragment.getViewModel();
                Objects.requireNonNull(viewModel);
                p_2.v(h.d_2.f(viewModel), null, null, new ToNextContinuation(viewModel, null), 3, null);
                return;
            default:
                OnboardingFragment onboardingFragment2 = this.fragment;
                k_2[] delegatedProperties2 = OnboardingFragment.delegatedProperties;
                f_2.n(onboardingFragment2, "this$0");
                int currentItem = onboardingFragment2.getBinding15().viewPager.getCurrentItem();
                // The adapter has three pages, indices 0 to 2. From page 1 this moves to 2; on
                // page 2 it finishes like mode 0.
                if (currentItem < 2) {
                    onboardingFragment2.getBinding15().viewPager.c(currentItem + 1, true);
                    return;
                } else {
                    OnboardingViewModel viewModel2 = onboardingFragment2.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    p_2.v(h.d_2.f(viewModel2), null, null, new ToNextContinuation(viewModel2, null), 3, null);
                    return;
                }
        }
    }
}
