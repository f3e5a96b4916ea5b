package app.pririrel;

import android.view.View;

import com.evdador.russianworld.ui.exercizes.appenbytyping.PririRelFragment;

import ui.loading.AppendBaseFragment;

import reflect.PropertyRef;

import pririvex.SubunitExerciseFragment;

/**
 * One listener class serves two buttons; type picks the action chosen at construction.
 */
public final class AppendFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final PririRelFragment fragment;

    public AppendFragmentClickListener(PririRelFragment pririRelFragment, int i) {
        type = i;
        fragment = pririRelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 navigates up; every other value advances to the next exercise.
        switch (type) {
            case 0: {
                AppendBaseFragment baseFragment = this.fragment;
                // This read has no effect on either branch.
                PropertyRef[] delegatedProperties = PririRelFragment.$$delegatedProperties;
                baseFragment.getNavigator().navigateUp();
                return;
            }
            default: {
                SubunitExerciseFragment exerciseFragment = this.fragment;
                PropertyRef[] delegatedProperties = PririRelFragment.$$delegatedProperties;
                exerciseFragment.advanceExercise();
                return;
            }
        }
    }
}
