package subunit;

import app.ui.ViewUtils;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import app.helpers.ErrorMessagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // The message text comes from getErrorMessage, based on the exception and the fragment's
        // context; the snackbar keeps its default colours.
        ViewUtils.showSnackbar(this.fragment, this.fragment.requireContext(), ErrorMessagesKt.getErrorMessage(this.fragment.requireContext(), e));
        return Unit.INSTANCE;
    }
}
