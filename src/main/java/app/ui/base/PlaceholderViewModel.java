package app.ui.base;

import lifecycle.z_2;

/**
 * View model with no state or behavior of its own.
 */
public final class PlaceholderViewModel extends z_2 {

   }
