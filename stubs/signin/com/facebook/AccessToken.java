package com.facebook;

/** Stand-in for the Facebook SDK's AccessToken (see stubs/signin/README.md): the token of a signed-in account. */
public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
