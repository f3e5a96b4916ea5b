package app.settings;

import com.evdador.russianworld.ui.lessonsbase.LessonsBaseFragment;

/**
 * The Hilt base of LessonsBaseFragment casts its generated component to this to inject it.
 */
public interface SettingsInjector {
    /**
     * Sets LessonsBaseFragment's injected fields from the generated fragment component.
     */
    void inject(LessonsBaseFragment fragment);
}
