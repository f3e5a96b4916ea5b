package app.inject;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-scoped component base; it also serves as the application injector.
 */
public abstract class BaseFragmentHost implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    // The application's inject method under the name the generated component gives it.
    @Override
    public final void inject(com.evdador.russianworld.App app) {
        injectApp(app);
    }

    public abstract void injectApp(com.evdador.russianworld.App app);
}
