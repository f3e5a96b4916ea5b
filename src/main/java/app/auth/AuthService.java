/*
 * Contract for a sign-in provider: call initialize with the activity first, start sign-in, hand
 * the activity result to handleActivityResult, and receive status through callbacks.
 */
package app.auth;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface AuthService {

    abstract <T extends AuthService> T initialize(ComponentActivity activity);

    abstract void startSignIn(ComponentActivity activity);

    abstract AuthResult handleActivityResult(int requestCode,int resultCode, Intent intent);

    abstract void addStatusListener(Function1<? super AuthStatus, Unit> callback);

    abstract void signOut(Function1<? super AuthStatus, Unit> callback);

}
