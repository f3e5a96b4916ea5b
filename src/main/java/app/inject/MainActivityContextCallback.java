package app.inject;

import android.content.Context;

import com.evdador.russianworld.MainActivity;

/**
 * Injects the main activity once, when it first receives a context.
 */
public class MainActivityContextCallback implements e.b_2 {

    public final BaseMainActivity activity;

    public MainActivityContextCallback(BaseMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(Context context) {
        // The flag makes repeated context callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.e()).inject((MainActivity) activity);
        }
    }
}
