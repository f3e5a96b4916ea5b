/*
 * Ties Hilt's view-model component to the entry point HiltViewModelFactory uses to find view-model
 * factories; it adds no members.
 */
package app.inject;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelCBase implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
