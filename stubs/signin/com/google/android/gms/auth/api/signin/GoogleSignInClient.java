package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Play services GoogleSignInClient, whose own class needs play-services-auth-base and
 * auth-api-phone, which can't be had. It keeps the members the app calls. The sign-in intent opens nothing
 * by itself: whoever answers it (a test) sets the result, in the extras the real GoogleSignIn reads back
 * (getSignedInAccountFromIntent: "googleSignInAccount" and "googleSignInStatus"), so the account, its token,
 * a cancel or a failure are the answerer's choice. Nobody is signed in silently.
 */
public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this((Context) activity, options);
    }

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .setClassName(context.getPackageName(), "com.google.android.gms.auth.api.signin.internal.SignInHubActivity")
                .putExtra("config", options);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_REQUIRED)));
    }

    /**
     * Completes at once and clears nothing, unlike Play services, which signs the account out.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
