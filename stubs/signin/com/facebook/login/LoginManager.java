package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager (see stubs/signin/README.md), whose service can't be had. A sign-in
 * starts an activity for result (request code 64206, the real SDK's) that opens nothing by itself: whoever answers
 * it (a test) chooses the outcome in the result's extras: EXTRA_ACCESS_TOKEN and EXTRA_USER_ID for a signed-in
 * account, EXTRA_ERROR for a failure, or RESULT_CANCELED for a cancel. The result reaches the registered callback
 * through CallbackManager.onActivityResult.
 */
public final class LoginManager {
    public static final int REQUEST_CODE = 0xface;
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_ERROR = "error_message";

    public static final Companion Companion = new Companion();
    private static final LoginManager INSTANCE = new LoginManager();

    public static final class Companion {
        public LoginManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * A manager not made by CallbackManager.Factory throws ClassCastException here, where the SDK
     * throws FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (data != null && data.hasExtra(EXTRA_ERROR)) {
                callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (data != null && data.getStringExtra(EXTRA_ACCESS_TOKEN) != null) {
                callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(EXTRA_ACCESS_TOKEN), data.getStringExtra(EXTRA_USER_ID))));
            } else {
                callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(activity, permissions), REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(fragment.requireContext(), permissions), REQUEST_CODE);
    }

    /** Nobody stays signed in here, so there is nothing to forget. */
    public void logOut() {
    }

    private static Intent loginIntent(Context context, Collection<String> permissions) {
        return new Intent().setClassName(context.getPackageName(), "com.facebook.FacebookActivity")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
    }
}
