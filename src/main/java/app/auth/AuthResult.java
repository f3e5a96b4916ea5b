/*
 * Immutable value pairing a sign-in status with an optional string. GoogleAuthService fills that
 * string with the ID token on success or with the exception message on failure.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {

    public final AuthStatus status;

    public final String token;

    public AuthResult(AuthStatus status, String token) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        // token may be null, and equals and hashCode both treat null as an ordinary value.
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AuthResult)) return false;
        final AuthResult that = (AuthResult) other;
        if (status != that.status) return false;
        if (!Intrinsics.areEqual(token, that.token)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // Usual 31-multiplier combine, with a null token hashing as 0, so equal results hash
        // alike.
        result = 31 * result + (token == null ? 0 : token.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AuthResult(status=" + status + ", token=" + token + ')';
    }

}
