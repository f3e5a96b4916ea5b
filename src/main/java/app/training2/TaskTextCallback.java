/*
 * Level observer attached by BaseTrainingFragment.bindTask. For each emitted level it picks the
 * task text for that level, shows it in the given TextView, and sets the shared view model's
 * language from the chosen text. Levels whose number is below the INTERMIDIATE complexity also get
 * a TaskClickListener on that view.
 */
package app.training2;

import android.widget.TextView;

import com.evdador.russianworld.model.level.Level;
import com.evdador.russianworld.model.subunit.ui.ContentHelper;
import com.evdador.russianworld.model.subunit.ui.TaskUi;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import pririvex.TaskClickListener;

public final class TaskTextCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BaseTrainingFragment fragment;
    public final TaskUi task;
    public final TextView textView;

    public TaskTextCallback(TaskUi taskUi, TextView textView, BaseTrainingFragment baseTrainingFragment) {
        super(1);
        this.task = taskUi;
        this.textView = textView;
        this.fragment = baseTrainingFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The emitted value must be a Number; a null or any other type throws when it is cast or
        // unboxed.
        int intValue = ((Number) obj).intValue();
        ContentHelper contentHelper = ContentHelper.INSTANCE;
        String taskTextByLevel = contentHelper.getTaskTextByLevel(this.task, intValue);
        TextView textView = this.textView;
        BaseTrainingFragment fragment = this.fragment;
        TaskUi task = this.task;
        textView.setText(taskTextByLevel);
        fragment.getSharedViewModel().setLanguage(contentHelper.getLangByText(task, taskTextByLevel));
        if (intValue < Level.INTERMIDIATE.getComplexity()) {
            textView.setOnClickListener(new TaskClickListener(task, fragment, textView));
        }
        return Unit.INSTANCE;
    }
}
