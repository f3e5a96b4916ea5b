package app.auth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;

import logging.GoogleSignInLogger;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import tasks.Task;

import tasks.TaskExecutors;

import runtime.Intrinsics;

import client.GoogleSignInClient;

import client.GoogleSignInResult;

import signin.SignInExtension;

import signin.SignInHelper;

import lang.Unit;

import api.ApiException;

import errors.ApiExceptionUtil;

public final class GoogleAuthService implements AuthService {

    public GoogleSignInClient googleClient;

    @Override
    public <T extends AuthService> T initialize(ComponentActivity activity) {
        // Email and OpenID scopes are always requested.
        HashSet<Scope> scopes = new HashSet<>();
        HashMap<Integer, SignInExtension> extensions = new HashMap<>();
        Preconditions.checkNotEmpty("YOUR_CLIENT_ID.apps.googleusercontent.com");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // When the full games scope is present, the lite scope is redundant and is dropped.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope gamesLiteScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(gamesLiteScope)) {
                scopes.remove(gamesLiteScope);
            }
        }
        scopes.add(GoogleSignInOptions.SCOPE_OPENID);
        // The scopes are copied into a list, so their order follows the set's iteration order.
        GoogleSignInOptions options = new GoogleSignInOptions(3, new ArrayList<>(scopes), null, true, false, false,
                "YOUR_CLIENT_ID.apps.googleusercontent.com", null, extensions, null);
        googleClient = new GoogleSignInClient(activity, options);
        return (T) this;
    }

    @Override
    public void startSignIn(ComponentActivity activity) {
        Intent signInIntent = null;
        if (googleClient != null) {
            // If initialize has not run, the intent stays null and is still passed on.
            signInIntent = signInIntent(googleClient);
        }
        // handleActivityResult must be fed the result for this same request code; the code itself
        // is not checked there.
        activity.startActivityForResult(signInIntent, 1983);


    }

    private static Intent signInIntent(GoogleSignInClient client) {
        Context applicationContext = client.context;
        int mode = client.signInMode();
        // Mode 0 is not a valid mode and ends in an exception.
        if (mode == 0) {
            throw null;
        }
        // The intent's action depends on the client's sign-in mode
        switch (mode - 1) {
            // Mode 3: fallback sign-in, marked by its own action.
            case 2: {
                GoogleSignInOptions googleSignInOptions = client.options;
                SignInHelper.logger.log("getFallbackSignInIntent()");
                Intent intent = SignInHelper.createSignInIntent(applicationContext, googleSignInOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                return intent;
            }
            // Mode 4: the plain sign-in intent, with no action override.
            case 3:
                return SignInHelper.createSignInIntent(applicationContext, client.options);
            // Modes 1, 2 and any other mode get the no-implementation action.
            default: {
                GoogleSignInOptions googleSignInOptions2 = client.options;
                SignInHelper.logger.log("getNoImplementationSignInIntent()");
                Intent intent2 = SignInHelper.createSignInIntent(applicationContext, googleSignInOptions2);
                intent2.setAction("com.google.android.gms.auth.NO_IMPL");
                return intent2;
            }
        }
    }

    @Override
    public AuthResult handleActivityResult(int requestCode, int resultCode, Intent data) {
        Task signInResult = signInTask(data);
        GoogleSignInAccount account;
        try {
            account = (GoogleSignInAccount) signInResult.getResult(ApiException.class);
            Intrinsics.checkNotNull(account);
            // On success the token is the account's ID token, which may be null.
            return new AuthResult(AuthStatus.SUCCESS, account.idToken);
        } catch (ApiException e) {
            Log.w("Google Auth", "Failed to retrieve token", e);
            // On failure the exception message goes in the token field.
            return new AuthResult(AuthStatus.FAILURE, e.getMessage());
        }
    }

    private static Task signInTask(Intent intent) {
        GoogleSignInResult signInResult;
        GoogleSignInLogger googleSignInLogger = SignInHelper.logger;
        // A missing intent is treated as an internal error.
        if (intent == null) {
            Status status = Status.RESULT_INTERNAL_ERROR;
            signInResult = new GoogleSignInResult(null, status);
        } else {
            Status status2 = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            // An account in the extras counts as success whatever status came with it.
            if (account != null) {
                Status status3 = Status.RESULT_SUCCESS;
                signInResult = new GoogleSignInResult(account, status3);
            } else {
                if (status2 == null) {
                    status2 = Status.RESULT_INTERNAL_ERROR;
                }
                signInResult = new GoogleSignInResult(null, status2);
            }
        }
        GoogleSignInAccount account2 = signInResult.account;
        // Success needs both a success status and an account; otherwise the status becomes an
        // ApiException.
        if (signInResult.status.isSuccess() && account2 != null) {
            Task task = new Task();
            task.setResult(account2);
            return task;
        }
        ApiException exception = ApiExceptionUtil.fromStatus(signInResult.status);
        Task task2 = new Task();
        task2.setException(exception);
        return task2;
    }

    @Override
    public void addStatusListener(Function1<? super AuthStatus, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AuthListener listener = new AuthListener(callback, 0);
        // Does nothing without a client or a pending task, so the callback may never fire.
        if (googleClient != null) {
            Task task = googleClient.pendingTask();
            if (task != null) {
                // The callback runs on the main thread.
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
    }

}
