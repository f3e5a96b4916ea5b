package com.facebook;

/** Stand-in for the Facebook SDK's FacebookException (see stubs/signin/README.md): a failed Facebook sign-in. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
