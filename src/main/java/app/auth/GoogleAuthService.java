/*
 * Google Sign-In behind the AuthService contract. initialize stores a client, which asks for email
 * and an ID token, in googleClient. startSignIn, addStatusListener and signOut all read that
 * field, and the two listener methods do nothing until it is set. startSignIn opens Google's
 * account picker for a result. The intent that comes back goes to handleActivityResult, which
 * turns it into an AuthResult holding the ID token.
 */
package app.auth;

import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthService implements AuthService {

    public GoogleSignInClient googleClient;

    @Override
    public <T extends AuthService> T initialize(ComponentActivity activity) {
        // Email and OpenID scopes are requested, the ID token for the app's server client id.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder()
                .requestEmail()
                .requestIdToken("YOUR_CLIENT_ID.apps.googleusercontent.com")
                .build();
        googleClient = GoogleSignIn.getClient(activity, options);
        // Unchecked cast to the caller's chosen type; it only holds when that type is
        // GoogleAuthService or a supertype of it.
        return (T) this;
    }

    @Override
    public void startSignIn(ComponentActivity activity) {
        Intent signInIntent = null;
        if (googleClient != null) {
            signInIntent = signInIntent(googleClient);
        }
        // The picker's result comes back through the activity's result callback, and its intent is
        // meant for handleActivityResult.
        activity.startActivityForResult(signInIntent, 1983);


    }

    private static Intent signInIntent(GoogleSignInClient client) {
        return client.getSignInIntent();
    }

    @Override
    public AuthResult handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the intent decides the outcome; requestCode and resultCode are not read.
        Task<GoogleSignInAccount> signInResult = signInTask(data);
        GoogleSignInAccount account;
        try {
            // getResult rethrows the task's ApiException when sign-in failed or was dismissed, so
            // those cases end in the catch branch.
            account = (GoogleSignInAccount) signInResult.getResult(ApiException.class);
            Intrinsics.checkNotNull(account);
            // The ID token is present only because initialize called requestIdToken on the
            // options.
            return new AuthResult(AuthStatus.SUCCESS, account.getIdToken());
        } catch (ApiException e) {
            Log.w("Google Auth", "Failed to retrieve token", e);
            // On failure the token slot holds the exception message rather than a token.
            return new AuthResult(AuthStatus.FAILURE, e.getMessage());
        }
    }

    private static Task signInTask(Intent intent) {
        // A missing intent, or one without an account, gives a failed task whose exception is an
        // ApiException with the sign-in status.
        return GoogleSignIn.getSignedInAccountFromIntent(intent);
    }

    @Override
    public void addStatusListener(Function1<? super AuthStatus, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AuthListener listener = new AuthListener(callback, 0);
        if (googleClient != null) {
            // silentSignIn reuses the last signed-in account without showing UI; AuthListener maps
            // its completion to SUCCESS or FAILURE on the main thread.
            Task task = googleClient.silentSignIn();
            if (task != null) {
                task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
            }
        }
    }

    @Override
    public void signOut(Function1<? super AuthStatus, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Without a client nobody is signed in with Google here.
        if (googleClient != null) {
            // The callback gets SUCCESS or FAILURE once the sign-out task completes.
            googleClient.signOut().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new AuthListener(callback, 0));
        }
    }

}
