package observer

import androidx.lifecycle.Observer
import app.auth.AuthService
import com.evdador.russianworld.ui.login.LoginFragment

/**
 * While a sign-in session runs the screen is covered by the protection overlay, so nothing else
 * can be tapped; it is removed when the session ends.
 */
class SessionStateObserver(private val fragment: LoginFragment) : Observer<AuthService?> {
    override fun onChanged(value: AuthService?) {
        if (value != null) {
            // The null check keeps repeated non-null values from stacking a second overlay.
            if (fragment.overlayView == null) fragment.initOverlay()
        } else {
            fragment.overlayView?.remove()
            // Cleared so the next session builds a new overlay.
            fragment.overlayView = null
        }
    }
}
