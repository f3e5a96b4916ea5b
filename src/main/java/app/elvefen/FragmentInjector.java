package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

/**
 * HiltFragment casts its generated component to this to inject LessonFragment.
 */
public interface FragmentInjector {
    /**
     * Sets LessonFragment's injected fields from the fragment component.
     */
    void inject(LessonFragment fragment);
}
