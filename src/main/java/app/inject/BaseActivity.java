package app.inject;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Ties the activity-level component to the fragment and view builder entry points the framework
 * looks up.
 */
public abstract class BaseActivity implements MainActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, kc.a_2 {

}
