/*
 * Kotlin one-argument function that maps an OnboardingEvent to a navigation action by its ordinal.
 * Ordinal 0 goes to the lessons base, 1 goes to the login screen, and any other ordinal does
 * nothing before Unit is returned. Reordering the enum's constants therefore changes where each
 * event leads.
 */
package app.onboarding.next;

import com.evdador.russianworld.ui.onboarding.OnboardingEvent;
import com.evdador.russianworld.ui.onboarding.OnboardingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ui.loading.Router;
import ui.loading.RouterTarget;

import exam.NavRouter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class OnboardingEventHandler extends Lambda implements Function1 {
    public final OnboardingFragment fragment;

    public OnboardingEventHandler(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override
    public Object invoke(Object obj) {
        OnboardingEvent onboardingEvent = (OnboardingEvent) obj;
        Intrinsics.checkNotNullParameter(onboardingEvent, "it");
        int ordinal = onboardingEvent.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Router router = fragment.router;
                // A null router means the property was never set; the call below then throws
                // UninitializedPropertyAccessException naming "router" instead of navigating.
                if (router != null) {
                    NavRouter.navigateTo(com.russianworld.app.R.id.action_onboardingFragment_to_loginFragment, (RouterTarget) router);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("router");
                    throw null;
                }
            }
        } else {
            Router router2 = fragment.router;
            if (router2 != null) {
                NavRouter.navigateTo(com.russianworld.app.R.id.action_onboardingFragment_to_lessonsBase, (RouterTarget) router2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
