package subunit;

import app.ui.ViewUtils;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import errors.ErrorMessages;

import functions.Function1;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import runtime.Unit;

/**
 * Callback that turns an exception into a user message and shows it as a snackbar on the fragment.
 */
public final class ErrorToastHandler extends Lambda implements Function1 {

    public final SubunitFragment fragment;

    public ErrorToastHandler(SubunitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public Object invoke(Object exc) {
        Exception e = (Exception) exc;
        Intrinsics.checkNotNullParameter(e, "e");
        // The message text comes from ErrorMessages, based on the exception and the value from
        // c0().
        ViewUtils.showSnackbar(this.fragment, this.fragment.c0(), ErrorMessages.fromException(this.fragment.c0(), e), 0, 0, 12);
        return Unit.INSTANCE;
    }
}
