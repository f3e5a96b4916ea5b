package exam;

import com.evdador.russianworld.ui.exam.ExamFragment;

/**
 * Lets the fragment's generated component inject dependencies into an ExamFragment.
 */
public interface ExamFragmentInjector {
    void inject(ExamFragment hiltExamFragment);
}
