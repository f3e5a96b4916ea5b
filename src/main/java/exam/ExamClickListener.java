/*
 * Handles clicks on the exam screen, with one class serving both buttons through the kind passed
 * at construction. Kind 0 opens level selection. Any other kind resets the global right-answer
 * count and finds the part whose id equals the exam's begin id. It then reads the type of that
 * part's first exercise and navigates to the task screen for that type, passing exercise index 0
 * and the part id.
 */
package exam;

import android.os.Bundle;
import android.view.View;

import com.evdador.russianworld.App;
import com.evdador.russianworld.model.subunit.ExerciseType;
import com.evdador.russianworld.ui.exam.ExamFragment;
import com.nortebex.core_network.model.exam.Part;
import com.nortebex.core_network.model.subunit.Exercise;
import com.russianworld.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;

public final class ExamClickListener implements View.OnClickListener {
    public final ExamFragment fragment;

    public ExamClickListener(ExamFragment examFragment, int i) {
        this.kind = i;
        this.fragment = examFragment;
    }

    /**
     * Chooses the behaviour: 0 opens level selection, any other value starts the exam.
     */
    public final int kind;
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0 -> {
                ExamFragment fragment = this.fragment;
                fragment.navigateToSelectLevel();
            }
            default -> {
                ExamFragment examFragment = this.fragment;
                // Clears the shared score before the first exercise, so answers from an earlier
                // attempt are not counted.
                App.rightAnswerCount = 0;
                String current = App.getExam().getBegin();
                Part part;
                Iterable<Part> parts = App.getExam().getParts();
                // A null parts list yields no part, which leaves type null and skips navigation.
                if (parts == null) {
                    part = null;
                } else {
                    // Keeps the parts whose id equals the exam's begin id; duplicates may match,
                    // and the first of them is used as the part.
                    ArrayList arrayList = new ArrayList();
                    for (Part candidate : parts) {
                        if (Intrinsics.areEqual(candidate.getId(), current)) {
                            arrayList.add(candidate);
                        }
                    }
                    part = (Part) CollectionsKt.firstOrNull(arrayList);
                }
                String type = null;
                List<Exercise> exercises = part == null ? null : part.getExercises();
                if(exercises!=null && !exercises.isEmpty()){
                    // Always opens the first exercise; an empty exercise list leaves type null
                    // and so skips navigation.
                    Exercise exercise = exercises.get(0);
                    if (exercise != null) {
                        type = exercise.getExercise_type();
                    }
                }
                // Navigation happens only when a type was found; a missing part, exercise or type
                // makes the click do nothing.
                if (type != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXERCISE_INDEX", 0);
                    bundle.putString("PART_ID", current);
                    // The tap screen is the default. It is kept for TAP and also for any type that
                    // matches none of the checks below, so an unrecognised type string still opens
                    // the tap screen.
                    int id = R.id.tapTaskFragment;
                    if (!Intrinsics.areEqual(type, ExerciseType.TAP.getDesc())) {
                        if (Intrinsics.areEqual(type, ExerciseType.SORT.getDesc())) {
                            id = R.id.sortTaskFragment;
                        } else if (Intrinsics.areEqual(type, ExerciseType.SELECT.getDesc())) {
                            id = R.id.examSelectTaskFragment;
                        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_TYPING.getDesc()) || Intrinsics.areEqual(type, ExerciseType.TYPE.getDesc())) {
                            id = R.id.pririRelFragment;
                        } else if (Intrinsics.areEqual(type, ExerciseType.APPEND_BY_DRAG.getDesc())) {
                            id = R.id.appendByDragFragment;
                        } else if (Intrinsics.areEqual(type, ExerciseType.MATCH.getDesc())) {
                            id = R.id.matchFragment;
                        }
                    }
                    NavHostFragment.findNavController(examFragment).navigate(id, bundle, null);
                }
            }
        }
    }
}
