/*
 * Supplies the onboarding ViewPager2 with three pages, each a new OnboardingContentFragment built
 * on request from the title and subtitle tables.
 */
package app.onboarding.next;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding.OnboardingContentFragment;

import com.evdador.russianworld.model.onboarding.OnboardingUi;
import com.russianworld.app.R;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public final Fragment fragment;

    /**
     * Indexed by page position, so both arrays need at least getItemCount() entries or
     * createFragment throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {
            R.string.onboarding_title_1, R.string.onboarding_title_2, R.string.onboarding_title_3};
    private static final int[] SUBTITLES = {
            R.string.onboarding_subtitle_1, R.string.onboarding_subtitle_2, R.string.onboarding_subtitle_3};

    public OnboardingPagerAdapter(Fragment onboardingFragment) {
        super(onboardingFragment);
        this.fragment = onboardingFragment;
    }

    /**
     * Page n (0 to 2) shows onboarding_title_n+1 / onboarding_subtitle_n+1 and plays video n+1,
     * passed to OnboardingContentFragment under "DATA".
     */
    @Override
    public Fragment createFragment(int position) {
        // Strings are resolved through the host fragment, which therefore has to be attached when
        // a page is created.
        OnboardingUi data = new OnboardingUi(fragment.getString(TITLES[position]),
                fragment.getString(SUBTITLES[position]), "video" + (position + 1));
        Bundle arguments = new Bundle();
        arguments.putParcelable("DATA", data);
        OnboardingContentFragment page = new OnboardingContentFragment();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, and OnboardingClickListener treats index 2 as the last page.
        return 3;
    }
}
