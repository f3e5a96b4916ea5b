/*
 * Abstract base for the activity-level Hilt component. It joins ActivityComponent and the entry
 * points Hilt uses to build fragment and view components with MainActivityInjector. Its final
 * inject forwards MainActivity to injectMainActivity, which the concrete component supplies.
 */
package app.inject;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseActivity implements MainActivityInjector, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

    // The activity's inject method under the name the generated component gives it.
    @Override
    public final void inject(com.evdador.russianworld.MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    public abstract void injectMainActivity(com.evdador.russianworld.MainActivity mainActivity);
}
