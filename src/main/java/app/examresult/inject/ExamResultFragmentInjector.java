/*
 * Entry point the base fragment casts its component to for one-time injection.
 */
package app.examresult.inject;

import com.evdador.russianworld.ui.examResult.ExamResultFragment;

public interface ExamResultFragmentInjector {
  void inject(ExamResultFragment fragment);
}
