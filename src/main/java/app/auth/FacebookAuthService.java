package app.auth;

import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facebook sign-in through the Facebook SDK's LoginManager (the login screen's LoginButton or
 * startSignIn); the result comes back through handleActivityResult, with the user's access token
 * as the token on success.
 */
public final class FacebookAuthService implements AuthService, FacebookCallback<LoginResult> {

    /**
     * Created by the first initialize and registered with the shared LoginManager. It is null
     * before that, and handleActivityResult then passes nothing to the SDK.
     */
    public CallbackManager callbackManager;

    /**
     * The result of the last sign-in the SDK reported; null until it reports one.
     */
    public AuthResult lastResult;

    /**
     * Only one listener is kept: each addStatusListener call replaces the last one.
     */
    public Function1<? super AuthStatus, Unit> statusListener;

    @Override
    public <T extends AuthService> T initialize(ComponentActivity activity) {
        // The guard keeps a repeat initialize from creating and registering a second callback
        // manager.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.Companion.getInstance().registerCallback(callbackManager, this);
        }
        // This is an unchecked cast, so a caller whose T is not this class or a supertype fails at
        // its own call site.
        return (T) this;
    }

    @Override
    public void startSignIn(ComponentActivity activity) {
        // The outcome is not returned here; it arrives later through the callbacks and
        // handleActivityResult.
        LoginManager.Companion.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
    }

    @Override
    public AuthResult handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cleared first, so an outcome from an earlier sign-in is never returned for this one.
        lastResult = null;
        // The SDK reports the result to this service's callbacks before onActivityResult returns.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, intent);
        }
        // If the SDK reported nothing, including before initialize, the sign-in counts as
        // canceled.
        return lastResult != null ? lastResult : new AuthResult(AuthStatus.CANCELED, null);
    }

    @Override
    public void addStatusListener(Function1<? super AuthStatus, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        statusListener = callback;
    }

    @Override
    public void signOut(Function1<? super AuthStatus, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        LoginManager.Companion.getInstance().logOut();
        callback.invoke(AuthStatus.SUCCESS);
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The token field holds the Facebook access token string, which the server sign-in
        // exchanges for its own token.
        report(new AuthResult(AuthStatus.SUCCESS, result.getAccessToken().getToken()));
    }

    @Override
    public void onCancel() {
        report(new AuthResult(AuthStatus.CANCELED, null));
    }

    @Override
    public void onError(FacebookException error) {
        Log.w("Facebook Auth", "Failed to retrieve token", error);
        // As with Google, the failure's message goes in the token field.
        report(new AuthResult(AuthStatus.FAILURE, error.getMessage()));
    }

    /**
     * Every outcome passes through here, so lastResult and the listener always see the same
     * status.
     */
    private void report(AuthResult result) {
        lastResult = result;
        if (statusListener != null) {
            statusListener.invoke(result.status);
        }
    }
}
