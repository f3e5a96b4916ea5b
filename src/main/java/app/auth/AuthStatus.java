/*
 * Outcome of a sign-in or sign-out step, passed to status callbacks.
 */
package app.auth;

public enum AuthStatus {
    CANCELED,
    SUCCESS,
    FAILURE
}
