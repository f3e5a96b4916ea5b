/*
 * Component contract that the sort-task base fragment casts its generated component to for
 * injection.
 */
package app.ui.sorttask;

import com.evdador.russianworld.ui.exercizes.sorttask.SortTaskFragment;

public interface SortTaskHost {
    void inject(SortTaskFragment fragment);
}
