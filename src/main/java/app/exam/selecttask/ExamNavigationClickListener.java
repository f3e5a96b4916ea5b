/*
 * Handles the select-task screen's buttons, with behaviour chosen by the action code given at
 * construction: 0 closes the screen through the router, and any other code moves on. Moving on
 * opens the next exercise of the selected part on the destination that matches its type, passing
 * the part id and new index in a bundle. After the last exercise it turns the global right-answer
 * count into a score, resets that count, and follows the part's fail or pass action. Nothing
 * happens when the fragment has no arguments or no part is selected.
 */
package app.exam.selecttask;

import android.os.Bundle;
import android.view.View;

import com.evdador.russianworld.App;
import com.evdador.russianworld.model.subunit.ExerciseType;
import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;
import com.nortebex.core_network.model.exam.ExamAction;
import com.nortebex.core_network.model.exam.Part;
import com.nortebex.core_network.model.subunit.Exercise;
import com.russianworld.app.R;

import ui.loading.RouterTarget;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ExamNavigationClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value means go to the next step.
     */
    public final int action;
    public final ExamSelectTaskFragment fragment;

    public ExamNavigationClickListener(ExamSelectTaskFragment examSelectTaskFragment, int n) {
        this.action = n;
        this.fragment = examSelectTaskFragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                ((RouterTarget) this.fragment.getRouter()).close();
                break;
            default: {
                ExamSelectTaskFragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // A missing part id becomes an empty string so it can still be forwarded to
                    // the next screen.
                    String partId = arguments.getString("PART_ID", "");
                    int exerciseIndex = arguments.getInt("EXERCISE_INDEX");
                    Part part = fragment.getPartViewModel().selectedPart.getValue();
                    if (part != null) {
                        int nextIndex = exerciseIndex + 1;
                        int size = part.getExercises().size();
                        Double pass = null;
                        // With 5 exercises and current index 3, the next index 4 is in range and
                        // is opened; at index 4 the next index 5 is not, so the part is scored
                        // instead.
                        if (size > nextIndex) {
                            // Open the screen matching the next exercise's type
                            String exerciseType = ((Exercise) part.getExercises().get(nextIndex)).getExercise_type();
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXERCISE_INDEX", nextIndex);
                            bundle.putString("PART_ID", partId);
                            // The tap screen is the starting choice and also the fallback for any
                            // type that none of the comparisons below matches.
                            int destination = R.id.tapTaskFragment;
                            if (!Intrinsics.areEqual(exerciseType, ExerciseType.TAP.getDesc())) {
                                if (Intrinsics.areEqual(exerciseType, ExerciseType.SORT.getDesc())) {
                                    destination = R.id.sortTaskFragment;
                                } else if (Intrinsics.areEqual(exerciseType, ExerciseType.SELECT.getDesc())) {
                                    destination = R.id.examSelectTaskFragment;
                                } else if (Intrinsics.areEqual(exerciseType, ExerciseType.APPEND_BY_TYPING.getDesc())
                                        || Intrinsics.areEqual(exerciseType, ExerciseType.TYPE.getDesc())) {
                                    // Both typing variants share one destination.
                                    destination = R.id.pririRelFragment;
                                } else if (Intrinsics.areEqual(exerciseType, ExerciseType.APPEND_BY_DRAG.getDesc())) {
                                    destination = R.id.appendByDragFragment;
                                } else if (Intrinsics.areEqual(exerciseType, ExerciseType.MATCH.getDesc())) {
                                    destination = R.id.matchFragment;
                                }
                            }
                            // The new bundle carries the same part id, so the next screen works on
                            // the same part.
                            NavHostFragment.findNavController(fragment).navigate(destination, bundle, null);
                        } else {
                            // Last exercise of the part: compare the score with the pass mark
                            Part currentPart = fragment.getPartViewModel().selectedPart.getValue();
                            if (currentPart != null) {
                                int exerciseCount = currentPart.getExercises().size();
                                // The score is the share of right answers, e.g. 3 right of 4
                                // exercises gives 0.75; an empty part scores 0 rather than
                                // dividing by zero.
                                fragment.score = exerciseCount == 0 ? 0.0 : (double) App.rightAnswerCount / exerciseCount;
                            }
                            double scoreRatio = fragment.score;
                            // The count is cleared once the score is taken, so the next part
                            // starts counting from zero.
                            App.rightAnswerCount = 0;
                            Part passPart = fragment.getPartViewModel().selectedPart.getValue();
                            if (passPart != null) {
                                pass = passPart.getPass();
                            }
                            // Throws NullPointerException when the part or its pass mark is null,
                            // since the comparison below needs a number.
                            Intrinsics.checkNotNull(pass);
                            // Only falling short fails: with pass 0.8, a score of 0.75 takes the
                            // fail action, while a score equal to the mark takes the pass action.
                            if (pass > scoreRatio) {
                                Part failPart = fragment.getPartViewModel().selectedPart.getValue();
                                if (failPart != null) {
                                    ExamAction failAction = failPart.getFailAction();
                                    if (failAction != null) {
                                        String type = failAction.getType();
                                        // A transition opens the part named by the action, and a
                                        // finish opens the result. Any other type, or a missing
                                        // action, leaves the screen as it is.
                                        if (Intrinsics.areEqual(type, "transition")) {
                                            fragment.navigateToTask(failAction.getPart());
                                        } else if (Intrinsics.areEqual(type, "finish")) {
                                            fragment.navigateToResult(failAction.getResult());
                                        }
                                    }
                                }
                            } else {
                                Part succeededPart = fragment.getPartViewModel().selectedPart.getValue();
                                if (succeededPart != null) {
                                    ExamAction passAction = succeededPart.getPassAction();
                                    if (passAction != null) {
                                        String type = passAction.getType();
                                        if (Intrinsics.areEqual(type, "transition")) {
                                            // Same handling as the fail branch, using the pass
                                            // action's part or result.
                                            fragment.navigateToTask(passAction.getPart());
                                        } else if (Intrinsics.areEqual(type, "finish")) {
                                            fragment.navigateToResult(passAction.getResult());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
