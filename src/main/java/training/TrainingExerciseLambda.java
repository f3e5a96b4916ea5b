/*
 * Observer of the training state that fills the select-task screen for the exercise at the
 * position in the fragment arguments. It sets the exam answer layout to half-width answers with
 * the correct index and binds the task to the top bar when one exists. It then takes the first
 * text content item and shows it with a gap marker inserted at the exercise's index. A null
 * training or an out-of-range position leaves the screen unchanged.
 */
package training;

import android.os.Bundle;
import android.widget.TextView;

import com.evdador.russianworld.customview.answerbtn.AnswerWidth;
import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.model.subunit.ui.ContentUi;
import com.evdador.russianworld.model.subunit.ui.ExerciseUi;
import com.evdador.russianworld.model.subunit.ui.TaskUi;
import com.evdador.russianworld.model.training.ui.TrainingWithExercisesUi;
import com.evdador.russianworld.ui.training.exercises.selecttask.TrainingSelectTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TrainingExerciseLambda extends Lambda<Unit> implements Function1<Object, Unit> {


    public final TrainingSelectTaskFragment fragment;

    public TrainingExerciseLambda(TrainingSelectTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        TrainingWithExercisesUi training = (TrainingWithExercisesUi) value;
        if (training != null) {
            TrainingSelectTaskFragment fragment = this.fragment;
            Bundle arguments = fragment.getArguments();
            int index = 0;
            if (arguments != null) {
                index = arguments.getInt("EXERCISE_INDEX");
            }

            // Only the upper bound is checked, so with two exercises position 2 skips every
            // update.
            if ((int)(training.getExercises().size()) > index) {
                ExerciseUi exercise = (ExerciseUi)training.getExercises().get(index);
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                ExamAnswerLayout answerLayout = fragment.getBinding().answerLayout;
                answerLayout.setType(AnswerWidth.HALF);
                answerLayout.setAnswers(exercise.getAnswers());
                answerLayout.setCorrect_answer(exercise.getCorrect_answer_index());
                if (exercise.getTask() != null) {
                    TaskUi task = exercise.getTask();
                    TopbarLayoutBinding topBar = fragment.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(topBar, "binding.topBar");
                    TextView title = fragment.getBinding().contentView;
                    Intrinsics.checkNotNullExpressionValue(title, "binding.title");
                    fragment.bindTask(task, topBar, title);
                }

                // First content item of type "text", if any
                Iterator iterator = exercise.getContent().iterator();
                ContentUi textContent;
                // The loop stops either on the first item whose type equals "text" or, when the
                // list runs out, with textContent set to null; a matching item with null text also
                // leaves the title unchanged.
                do {
                    if (!iterator.hasNext()) {
                        textContent = null;
                        break;
                    }

                    textContent = (ContentUi)iterator.next();
                } while(!Intrinsics.areEqual(textContent.getType(), "text"));

                String text = textContent == null ? null : textContent.getText();
                // The variable is reused here to hold the exercise's own index, which is the
                // character offset of the gap and not its list position.
                index = exercise.getIndex();
                if (text != null) {
                    // Marks the gap at the exercise's index
                    StringBuilder builder = new StringBuilder(text);
                    builder.insert(index, "__");
                    fragment.getBinding().titleView.setText(builder);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
