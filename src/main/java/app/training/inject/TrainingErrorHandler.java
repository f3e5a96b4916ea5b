/*
 * Error callback for the training screen: invoke casts its argument to Exception, checks it is
 * non-null, and shows the message that getErrorMessage builds from it as a snackbar on the
 * fragment.
 */
package app.training.inject;

import com.evdador.russianworld.ui.training.TrainingFragment;

import kotlin.jvm.functions.Function1;

import app.helpers.ErrorMessagesKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.ui.ViewUtils;

public final class TrainingErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TrainingFragment fragment;

    @Override
    public final Unit invoke(Object obj) {
        // Anything that is not an Exception fails this cast before the null check is reached.
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "e");
        TrainingFragment fragment = this.fragment;
        // The snackbar text comes from the exception; both calls to requireContext need the fragment attached,
        // or they throw.
        ViewUtils.showSnackbar(fragment, fragment.requireContext(), ErrorMessagesKt.getErrorMessage(fragment.requireContext(), exc));
        return Unit.INSTANCE;
    }

    public TrainingErrorHandler(TrainingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
