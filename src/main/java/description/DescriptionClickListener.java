/*
 * Handles clicks on the description screen, with one class serving two buttons chosen by the
 * action code given at construction. Action 0 goes back; any other code opens the subunit's first
 * exercise, using the current subunit from the task view model and the lesson index and subunit id
 * from the navigation arguments.
 */
package description;

import android.view.View;

import com.evdador.russianworld.model.subunit.ui.SubunitWithExercisesUi;
import com.evdador.russianworld.ui.exercizes.description.DescriptionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionClickListener implements View.OnClickListener {
    public final int action;
    public final DescriptionFragment fragment;

    public DescriptionClickListener(DescriptionFragment descriptionFragment, int action) {
        this.action = action;
        this.fragment = descriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every code other than 0 takes the default branch, so 1 and 5 act the same.
        switch (this.action) {
            case 0:
                DescriptionFragment descriptionFragment = this.fragment;
                Intrinsics.checkNotNullParameter(descriptionFragment, "this$0");
                descriptionFragment.getNavigator().goBack();
                return;
            default:
                DescriptionFragment descriptionFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(descriptionFragment2, "this$0");
                SubunitWithExercisesUi value = descriptionFragment2.getTaskViewModel().getSubunitState().getValue();
                String str = null;
                if (value != null) {
                    str = value.typeByIndex(0);
                }
                // If no subunit has loaded yet, or it gives no type for index 0, the click does
                // nothing.
                if (str == null) {
                    return;
                }
                // The long lesson index reaches the navigator as its decimal string, so 3 becomes
                // "3".
                descriptionFragment2.getNavigator().openExercise(0, String.valueOf(descriptionFragment2.getNavArgs().lessonIndex), descriptionFragment2.getNavArgs().subunitId, str);
                return;
        }
    }
}
