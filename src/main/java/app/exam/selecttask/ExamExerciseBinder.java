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

import ed.l_2;

import fd.k_2;

import java.util.Iterator;

import ui.loading.LanguageManager;

import oa.f_2;

import tc.n_2;

/**
 * Fills the select-task screen from a part: answers, task title and the text with a gap marker.
 */
public final class ExamExerciseBinder extends k_2 implements l_2 {
    public final ExamSelectTaskFragment fragment;

    public ExamExerciseBinder(ExamSelectTaskFragment examSelectTaskFragment) {
        super(1);
        this.fragment = examSelectTaskFragment;
    }

    @Override
    public Object r(Object part) {
        if (part != null) {
            ExamSelectTaskFragment examSelectTaskFragment = this.fragment;
            Bundle bundle = examSelectTaskFragment.m;
            int i = 0;
            if (bundle != null) {
                i = bundle.getInt("EXERCISE_INDEX");
            }
            // An exercise index beyond the part's list leaves the screen untouched.
            if (((Part) part).getExercises().size() > i) {
                Exercise exercise = ((Part) part).getExercises().get(i);
                f_2.n(exercise, "exercise");
                ExamAnswerLayout examAnswerLayout = examSelectTaskFragment.getBinding2().answerLayout;
                examAnswerLayout.setType(AnswerWidth.HALF);
                examAnswerLayout.setAnswers(exercise.getAnswers());
                examAnswerLayout.setCorrect_answer(exercise.getCorrect_answer_index());
                String string = null;
                if (exercise.getTask() != null) {
                    Task task = exercise.getTask();
                    f_2.l(task);
                    TopbarLayoutBinding binding = examSelectTaskFragment.getBinding2().topBar;
                    f_2.m(binding, "binding.topBar");
                    TextView textView = examSelectTaskFragment.getBinding2().title;
                    f_2.m(textView, "binding.title");
                    f_2.n(task, "task");
                    f_2.n(binding, "topBar");
                    f_2.n(textView, "title");
                    TextView textView2 = textView;
                    textView2.setText(task.getEn());
                    ((LanguageManager) examSelectTaskFragment.languageManager.getValue()).setLanguage("en");
                    binding.titleText.setText(examSelectTaskFragment.A(R.string.level_test));
                    View view = binding.titleTop;
                    f_2.m(view, "titleTop");
                    // 8 is View.GONE, hiding the top title row.
                    view.setVisibility(8);
                }
                // First content item of type "text"
                Iterator<Content> iterator = exercise.getContent().iterator();
                Content text = null;
                while (iterator.hasNext()) {
                    Content next = iterator.next();
                    if (f_2.h(next.getType(), "text")) {
                        text = next;
                        break;
                    }
                }
                if (text != null) {
                    string = text.getText();
                }
                int index = exercise.getIndex();
                if (string != null) {
                    StringBuilder sb = new StringBuilder(string);
                    // The gap marker goes at the exercise index; "abc" with index 1 gives "a__bc".
                    // An index beyond the text length makes insert throw.
                    sb.insert(index, "__");
                    examSelectTaskFragment.getBinding2().taskText.setText(sb);
                }
            }
        }
        return n_2.a;
    }
}
