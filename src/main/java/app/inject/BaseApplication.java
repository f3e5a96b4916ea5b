package app.inject;

import android.app.Application;

import com.evdador.russianworld.App;

/**
 * Application base that owns the singleton component manager.
 */
public abstract class BaseApplication extends Application implements kc.b_2 {

    public final ic.d_2 componentManager = new ic.d_2(new ic.e_2() {});

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        ((AppInjector) e()).inject((App) this);
        super.onCreate();
    }
}
