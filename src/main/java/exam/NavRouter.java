/*
 * Navigates the main navigation host of the target's activity to a destination with an empty
 * argument bundle. If navigation throws IllegalArgumentException, the message is logged and the
 * call returns normally.
 */
package exam;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.Navigation;

import com.russianworld.app.R;

import ui.loading.RouterTarget;

public final class NavRouter {

    public static void navigateTo(int destination , RouterTarget routerTarget) {
        Bundle arguments = new Bundle();
        try {
            Navigation.findNavController(routerTarget.activity, R.id.nav_host_main_container).navigate(destination, arguments, null);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            // Uses an empty string when the exception has no message.
            if (message == null) message = "";
            Log.e("RouterMain", message);
        }
    }
}
