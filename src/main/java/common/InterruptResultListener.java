package common;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.training2.BaseTrainingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result of the training interrupt dialog ("INTERRUPT_KEY"): a confirmed interruption closes the
 * training; any other answer keeps the exercise on screen.
 */
public final class InterruptResultListener implements FragmentResultListener {
    public final BaseTrainingFragment fragment;

    public InterruptResultListener(BaseTrainingFragment baseTrainingFragment) {
        this.fragment = baseTrainingFragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // A missing "INTERRUPT_RESULT" entry reads as false, so a dialog dismissed without an
        // answer also keeps the exercise open.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (bundle.getBoolean("INTERRUPT_RESULT")) {
            fragment.getNavigator().closeTraining();
        }
    }
}
