package app.onboarding.next;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final Fragment fragment;

    public OnboardingPagerAdapter(Fragment onboardingFragment) {
        super(onboardingFragment);
        this.fragment = onboardingFragment;
    }

    @Override
    public int c() {
        // Fixed at three; OnboardingClickListener treats index 2 as the last page.
        return 3;
    }
}
