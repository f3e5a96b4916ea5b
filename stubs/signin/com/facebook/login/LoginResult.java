package com.facebook.login;

import com.facebook.AccessToken;

/** Stand-in for the Facebook SDK's LoginResult (see stubs/signin/README.md): a successful sign-in's token. */
public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
