/*
 * Injection entry point that the fragment component must implement to fill a LevelInfoDialog's
 * dependencies.
 */
package app.ui.base;

import com.evdador.russianworld.ui.levelInfoDialog.LevelInfoDialog;

public interface LevelInfoDialogInjector {
  void injectDialog(LevelInfoDialog levelInfoDialog);
}
