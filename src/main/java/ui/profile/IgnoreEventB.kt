package ui.profile

import app.auth.AuthStatus

/**
 * No-op sign-out callback for Facebook logout.
 */
object IgnoreEventB : (AuthStatus) -> Unit {
    override fun invoke(status: AuthStatus) {
        // Ignore not emitted event after logout
    }

}
