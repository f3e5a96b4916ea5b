/*
 * Error callback for the lesson screen: it converts an exception into a user-facing message with
 * getErrorMessage and shows that message in a snackbar on the fragment.
 */
package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewUtils;

import app.helpers.ErrorMessagesKt;

public final class LessonErrorHandler extends Lambda implements Function1 {

    public final LessonFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        Exception e = (Exception) obj;
        Intrinsics.checkNotNullParameter(e, "e");
        LessonFragment lessonFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only run while the fragment is attached.
        String messageFor = ErrorMessagesKt.getErrorMessage(lessonFragment.requireContext(), e);
        // Text and background colours keep their defaults.
        ViewUtils.showSnackbar(lessonFragment, lessonFragment.requireContext(), messageFor);
        return Unit.INSTANCE;
    }

    public LessonErrorHandler(LessonFragment lessonFragment) {
        super(1);
        this.fragment = lessonFragment;
    }
}
