/*
 * Fills the select-task screen from a part, using the exercise at the EXERCISE_INDEX argument. Its
 * answers and correct index go to the answer layout. The title comes from the task's English text.
 * The first text content is shown with a blank marker inserted. Nothing happens when the part is
 * null or the index is past the end of its exercise list.
 */
package app.exam.selecttask;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evdador.russianworld.customview.answerbtn.AnswerWidth;
import com.evdador.russianworld.customview.answerbtn.exam.ExamAnswerLayout;
import com.evdador.russianworld.databinding.TopbarLayoutBinding;
import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;
import com.nortebex.core_network.model.exam.Part;
import com.nortebex.core_network.model.subunit.Content;
import com.nortebex.core_network.model.subunit.Exercise;
import com.nortebex.core_network.model.subunit.Task;
import com.russianworld.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import ui.loading.ScopedViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ExamExerciseBinder extends Lambda implements Function1 {
    public final ExamSelectTaskFragment fragment;

    public ExamExerciseBinder(ExamSelectTaskFragment examSelectTaskFragment) {
        super(1);
        this.fragment = examSelectTaskFragment;
    }

    @Override
    public Object invoke(Object part) {
        if (part != null) {
            ExamSelectTaskFragment examSelectTaskFragment = this.fragment;
            Bundle bundle = examSelectTaskFragment.getArguments();
            int i = 0;
            if (bundle != null) {
                i = bundle.getInt("EXERCISE_INDEX");
            }
            // With 3 exercises, indexes 0 to 2 are bound and index 3 leaves the screen unchanged.
            if (((Part) part).getExercises().size() > i) {
                Exercise exercise = ((Part) part).getExercises().get(i);
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                ExamAnswerLayout examAnswerLayout = examSelectTaskFragment.getBinding().answerLayout;
                // Answers are laid out at half width before the answer list and the correct index
                // are set.
                examAnswerLayout.setType(AnswerWidth.HALF);
                examAnswerLayout.setAnswers(exercise.getAnswers());
                examAnswerLayout.setCorrect_answer(exercise.getCorrect_answer_index());
                String string = null;
                // The title bar changes only when the exercise has a task; otherwise the current
                // title stays.
                if (exercise.getTask() != null) {
                    Task task = exercise.getTask();
                    Intrinsics.checkNotNull(task);
                    TopbarLayoutBinding binding = examSelectTaskFragment.getBinding().topbar;
                    Intrinsics.checkNotNullExpressionValue(binding, "binding.topBar");
                    TextView textView = examSelectTaskFragment.getBinding().titleView;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                    Intrinsics.checkNotNullParameter(task, "task");
                    Intrinsics.checkNotNullParameter(binding, "topBar");
                    Intrinsics.checkNotNullParameter(textView, "title");
                    TextView textView2 = textView;
                    textView2.setText(task.getEn());
                    ((ScopedViewModel) examSelectTaskFragment.sharedViewModel.getValue()).setLanguage("en");
                    binding.titleText.setText(examSelectTaskFragment.getString(R.string.level_test));
                    View view = binding.titleTop;
                    Intrinsics.checkNotNullExpressionValue(view, "titleTop");
                    // 8 is View.GONE, so the top title view is removed from the layout, not just
                    // hidden.
                    view.setVisibility(8);
                }
                // First content item of type "text"
                Iterator<Content> iterator = exercise.getContent().iterator();
                Content text = null;
                while (iterator.hasNext()) {
                    Content next = iterator.next();
                    if (Intrinsics.areEqual(next.getType(), "text")) {
                        text = next;
                        break;
                    }
                }
                // Only the first item of type text is used; if there is none, the content view
                // keeps its previous text.
                if (text != null) {
                    string = text.getText();
                }
                int index = exercise.getIndex();
                if (string != null) {
                    StringBuilder sb = new StringBuilder(string);
                    sb.insert(index, "__");
                    examSelectTaskFragment.getBinding().contentView.setText(sb);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
