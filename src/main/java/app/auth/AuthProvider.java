/*
 * Sign-in providers; providers() builds a new array on each call.
 */
package app.auth;

public enum AuthProvider {
    GOOGLE,
    FACEBOOK;

    public static final AuthProvider[] providers() {
        return new AuthProvider[]{
                GOOGLE,
                FACEBOOK
        };
    }
}
