package app.coroutines;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the success dialog over the training list when a screen posts "SHOW_SUCCESS_KEY" with a
 * true "SHOW_SUCCESS_RESULT".
 */
public final class ShowSuccessResultListener implements FragmentResultListener {

    public final TrainingFragment fragment;

    public ShowSuccessResultListener(TrainingFragment trainingFragment) {
        this.fragment = trainingFragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // A null key or bundle throws at once.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Acts only on the success key with a true flag; any other result is ignored.
        if (Intrinsics.areEqual(key, "SHOW_SUCCESS_KEY") && bundle.getBoolean("SHOW_SUCCESS_RESULT")) {
            // A bundle without SHOW_SUCCESS_RESULT reads as false, so it opens no dialog.
            fragment.getRouter().showSuccessDialog();
        }
    }
}
