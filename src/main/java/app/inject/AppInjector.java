/*
 * Contract the application component meets to inject App; BaseApplication.onCreate calls it.
 */
package app.inject;

import com.evdador.russianworld.App;

public interface AppInjector {

  public void inject(App app);
}
