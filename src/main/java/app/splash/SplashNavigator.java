/*
 * Maps each splash event to a navigation action run through the fragment's router. Ordinal 0 goes
 * to login, 1 to onboarding and 2 to the lessons base screen; any other ordinal navigates nowhere.
 */
package app.splash;

import com.evdador.russianworld.ui.splash.SplashEvent;

import com.evdador.russianworld.ui.splash.SplashFragment;

import com.russianworld.app.R;

import kotlin.Unit;

import exam.NavRouter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import ui.loading.RouterTarget;

public final class SplashNavigator extends Lambda implements Function1 {
    public final SplashFragment this$0;

    public SplashNavigator(SplashFragment splashFragment) {
        super(1);
        this.this$0 = splashFragment;
    }

    @Override
    public Object invoke(Object o) {
        SplashEvent splashEvent = (SplashEvent) o;
        Intrinsics.checkNotNullParameter(splashEvent, "it");
        int ordinal = splashEvent.ordinal();
        // Dispatch is by ordinal, so reordering the SplashEvent constants changes where each event
        // leads.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    SplashFragment splashFragment = this.this$0;
                    // getRouter is cast to RouterTarget for navigateTo; a router of another type
                    // throws ClassCastException.
                    NavRouter.navigateTo(R.id.action_splashFragment_to_lessonsBase, (RouterTarget) splashFragment.getRouter());
                }
            } else {
                SplashFragment splashFragment2 = this.this$0;
                NavRouter.navigateTo(R.id.action_splashFragment_to_onboardingFragment, (RouterTarget) splashFragment2.getRouter());
            }
        } else {
            SplashFragment splashFragment3 = this.this$0;
            NavRouter.navigateTo(R.id.action_splashFragment_to_loginFragment, (RouterTarget) splashFragment3.getRouter());
        }
        return Unit.INSTANCE;
    }
}
