/*
 * Component type that HiltSelectTaskFragment casts to when injecting the select-task fragment.
 */
package app.selecttask;

import com.evdador.russianworld.ui.exercizes.selecttask.SelectTaskFragment;

public interface SelectTaskHost { void inject(SelectTaskFragment fragment); }
