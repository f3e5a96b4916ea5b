package pririvex;

import android.view.View;
import android.widget.TextView;

import app.training2.BaseTrainingFragment;

import com.evdador.russianworld.model.subunit.ui.ContentHelper;
import com.evdador.russianworld.model.subunit.ui.TaskUi;

import ui.loading.ScopedViewModel;

/**
 * A tap on the task text switches it to the other language (English or Russian) and records the
 * language now shown on the shared view model.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final TaskUi task;
    public final BaseTrainingFragment fragment;
    public final TextView textView;

    public TaskClickListener(TaskUi task, BaseTrainingFragment fragment, TextView textView) {
        this.task = task;
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        ScopedViewModel sharedViewModel = fragment.getSharedViewModel();
        // Read at click time, so each tap switches away from whatever language the view model
        // holds now.
        String language = sharedViewModel.getLanguage().getValue();
        String text = ContentHelper.INSTANCE.getRevertTaskText(task, language == null ? "" : language);
        textView.setText(text);
        // The language is worked out from the text now shown, so the view and the view model stay
        // in step.
        sharedViewModel.setLanguage(ContentHelper.INSTANCE.getLangByText(task, text));
    }
}
