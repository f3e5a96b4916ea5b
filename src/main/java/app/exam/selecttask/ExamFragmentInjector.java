/*
 * Injection entry point, reached by casting the generated component, that fills an
 * ExamSelectTaskFragment's dependencies.
 */
package app.exam.selecttask;

import com.evdador.russianworld.ui.exam.exercises.selecttask.ExamSelectTaskFragment;

public interface ExamFragmentInjector {
    void inject(ExamSelectTaskFragment fragment);
}
