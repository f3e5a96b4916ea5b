/*
 * Declares the Hilt injection entry point for SelectLocaleDialog.
 */
package app.ui.locale;

import com.evdador.russianworld.ui.selectlocale.SelectLocaleDialog;

public interface LocaleInjector {
  void inject(SelectLocaleDialog fragment);
}
