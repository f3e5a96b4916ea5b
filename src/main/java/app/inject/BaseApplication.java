/*
 * Application base that owns the app-wide Hilt component and injects the App subclass at startup.
 * The component manager builds the component lazily through the supplier, and onCreate casts that
 * component to AppInjector to inject this instance.
 */
package app.inject;

import android.app.Application;

import com.evdador.russianworld.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The singleton component is built once, on first use, around the application context.
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * This casts this to App, so only App may extend this base. Injection runs before
     * super.onCreate, so App's fields are already set by the time Application's own start work
     * runs.
     */
    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).inject((App) this);
        super.onCreate();
    }
}
