/*
 * Listener that injects a MainActivity the first time its context becomes available, using the
 * activity's Hilt component cast to MainActivityInjector.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.evdador.russianworld.MainActivity;

public class MainActivityContextCallback implements OnContextAvailableListener {

    public final BaseMainActivity activity;

    public MainActivityContextCallback(BaseMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later events skip injection, and a throwing inject
        // is not retried.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
