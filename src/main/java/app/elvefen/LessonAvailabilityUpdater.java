/*
 * Single-argument callback that passes the Boolean it receives to the fragment's setHelpShown.
 */
package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LessonAvailabilityUpdater extends Lambda implements Function1 {

    public final LessonFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean; a null throws when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.fragment.setHelpShown(booleanValue);
        return Unit.INSTANCE;
    }

    public LessonAvailabilityUpdater(LessonFragment lessonFragment) {
        super(1);
        this.fragment = lessonFragment;
    }
}
