package ui.profile

import app.auth.AuthStatus

/**
 * No-op sign-out callback for Google logout.
 */
object IgnoreEventA : (AuthStatus) -> Unit {
    override fun invoke(status: AuthStatus) {
        // Ignore not emitted events after logout
    }

}
