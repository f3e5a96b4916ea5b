/*
 * Contract the activity component meets to inject MainActivity; MainActivityContextCallback calls
 * it.
 */
package app.inject;

import com.evdador.russianworld.MainActivity;

public interface MainActivityInjector {

    public void inject(MainActivity mainActivity);
}
