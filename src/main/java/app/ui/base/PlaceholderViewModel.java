/*
 * Empty view model with no state or behaviour beyond ViewModel's own.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {

   }
