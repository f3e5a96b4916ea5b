package com.facebook;

/** Stand-in for the Facebook SDK's FacebookCallback (see stubs/signin/README.md): how a sign-in ended. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
