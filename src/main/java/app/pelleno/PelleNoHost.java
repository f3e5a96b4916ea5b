package app.pelleno;

import com.evdador.russianworld.ui.training.exercises.sorttask.PelleNoTaskFragment;

/**
 * Hilt entry point used to inject PelleNoTaskFragment.
 */
public interface PelleNoHost { void inject(PelleNoTaskFragment fragment); }
