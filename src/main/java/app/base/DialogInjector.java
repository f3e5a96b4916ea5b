/*
 * Injection target that the Hilt component implements for UpdateLevelDialog.
 */
package app.base;

import com.evdador.russianworld.ui.updatelevel.UpdateLevelDialog;

public interface DialogInjector {

    void inject(UpdateLevelDialog fragment);
}
