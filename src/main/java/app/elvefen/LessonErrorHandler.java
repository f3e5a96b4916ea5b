package app.elvefen;

import com.evdador.russianworld.ui.lesson.LessonFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.ui.ViewUtils;

import utils.ErrorMessages;

/**
 * Shows a snackbar with the message for an exception. requireContext throws if the fragment is not
 * attached.
 */
public final class LessonErrorHandler extends Lambda implements Function1 {

    public final LessonFragment fragment;

    @Override 
    public Object invoke(Object obj) {
        Exception e = (Exception) obj;
        Intrinsics.checkNotNullParameter(e, "e");
        LessonFragment lessonFragment = this.fragment;
        KProperty[] propertyRefsArr = LessonFragment.delegatedProperties;
        String messageFor = ErrorMessages.messageFor(lessonFragment.requireContext(), e);
        // The trailing 12 is a default-argument mask, so the two zero values before it are
        // replaced by defaults.
        ViewUtils.showSnackbar(lessonFragment, lessonFragment.requireContext(), messageFor, 0, 0, 12);
        return Unit.INSTANCE;
    }

    public LessonErrorHandler(LessonFragment lessonFragment) {
        super(1);
        this.fragment = lessonFragment;
    }
}
