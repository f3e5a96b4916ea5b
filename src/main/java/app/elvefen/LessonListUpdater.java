/*
 * Callback that passes each emitted list of lesson entries to the fragment's LessonAdapter.
 */
package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonListUpdater extends Lambda implements Function1 {

    public final LessonFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        // submitList diffs this list against the current one asynchronously and keeps it as the
        // adapter's data, so the list should not be changed afterwards.
        this.fragment.getLessonAdapter().submitList(list);
        return Unit.INSTANCE;
    }

    public LessonListUpdater(LessonFragment lessonFragment) {
        super(1);
        this.fragment = lessonFragment;
    }
}
