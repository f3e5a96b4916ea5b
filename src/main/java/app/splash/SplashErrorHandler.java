/*
 * Error callback for the splash screen: it turns the exception into a readable message using the
 * fragment's context and shows that message in a snackbar.
 */
package app.splash;

import app.helpers.ErrorMessagesKt;

import app.ui.ViewUtils;

import com.evdador.russianworld.ui.splash.SplashFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SplashErrorHandler extends Lambda implements Function1 {
    public final SplashFragment this$0;

    public SplashErrorHandler(SplashFragment splashFragment) {
        super(1);
        this.this$0 = splashFragment;
    }

    @Override
    public Object invoke(Object o) {
        Exception exc = (Exception) o;
        Intrinsics.checkNotNullParameter(exc, "e");
        SplashFragment splashFragment = this.this$0;
        // requireContext throws if the fragment is not attached, so this must run while it is.
        String message = ErrorMessagesKt.getErrorMessage(splashFragment.requireContext(), exc);
        ViewUtils.showSnackbar(splashFragment, splashFragment.requireContext(), message);
        return Unit.INSTANCE;
    }
}
