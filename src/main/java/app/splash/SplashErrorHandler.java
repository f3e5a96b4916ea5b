package app.splash;

import app.helpers.ErrorMessagesKt;

import app.ui.ViewUtils;

import com.evdador.russianworld.ui.splash.SplashFragment;

import core.Unit;

import functions.Function1;

import intrinsics.Intrinsics;

import lambda.Lambda;

import reflect.KProperty;

/**
 * Error callback for SplashFragment. It turns the exception into a readable message and shows it
 * as a snackbar.
 */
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
        KProperty[] properties = SplashFragment.bindingProperties;
        String message = ErrorMessagesKt.getErrorMessage(splashFragment.c0(), exc);
        ViewUtils.showSnackbar(splashFragment, splashFragment.c0(), message, 0, 0, 12);
        return Unit.INSTANCE;
    }
}
