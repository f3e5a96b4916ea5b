/*
 * Callback that receives a greeting text for the splash screen. Once the text is non-empty, it
 * hides the logo, shows the content block, sets a title that depends on the time of day and uses
 * the text as the subtitle. An empty string leaves the screen unchanged.
 */
package app.splash;

import android.view.View;
import android.widget.TextView;

import com.evdador.russianworld.databinding.SplashFragmentBinding;
import com.evdador.russianworld.ui.splash.SplashFragment;

import com.russianworld.app.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GreetingUpdater extends Lambda implements Function1 {
    public final SplashFragment this$0;

    public GreetingUpdater(SplashFragment splashFragment) {
        super(1);
        this.this$0 = splashFragment;
    }

    @Override
    public Object invoke(Object o) {
        String str = (String) o;
        CharSequence title;
        Intrinsics.checkNotNullParameter(str, "it");
        SplashFragment splashFragment = this.this$0;
        if (str.length() > 0) {
            SplashFragmentBinding binding = splashFragment.getBinding();
            // INVISIBLE rather than GONE keeps the logo's space in the layout.
            binding.logoImage.setVisibility(View.INVISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
            TextView textView2 = binding.titleText;
            int timeOfDay = com.evdador.russianworld.app.utils.TimeOfDayKt.getTimeOfDay().ordinal();
            // Ordinal 0 picks the morning title, 2 the evening one and 3 the night one; 1 and any
            // other value fall back to the plain greeting.
            if (timeOfDay == 0) {
                title = splashFragment.getString(R.string.splash_hi_title_morning);
            } else if (timeOfDay == 2) {
                title = splashFragment.getString(R.string.splash_hi_title_evening);
            } else if (timeOfDay != 3) {
                title = splashFragment.getString(R.string.splash_hi_title);
            } else {
                title = splashFragment.getString(R.string.splash_hi_title_night);
            }
            textView2.setText(title);
            binding.subtitleText.setText(str);
        }
        return Unit.INSTANCE;
    }
}
