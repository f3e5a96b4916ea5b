package app.onboarding.next;

import com.evdador.russianworld.ui.onboarding.OnboardingEvent;
import com.evdador.russianworld.ui.onboarding.OnboardingFragment;

import ed.l_2;

import fd.k_2;

import ui.loading.Router;
import ui.loading.RouterTarget;

import exam.NavRouter;

import oa.f_2;

import tc.n_2;

public final class OnboardingEventHandler extends k_2 implements l_2 {
    public final OnboardingFragment fragment;

    public OnboardingEventHandler(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override
    public Object r(Object obj) {
        OnboardingEvent onboardingEvent = (OnboardingEvent) obj;
        f_2.n(onboardingEvent, "it");
        // Ordinal 0 goes to the lessons base and 1 to login; other ordinals do nothing, so
        // reordering the enum changes routing.
        int ordinal = onboardingEvent.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Router router = fragment.router;
                if (router != null) {
                    NavRouter.navigateTo(com.russianworld.app.R.id.action_onboardingFragment_to_loginFragment, (RouterTarget) router);
                } else {
                    // Without a router this path ends in a throw; it never navigates.
                    f_2.B("router");
                    throw null;
                }
            }
        } else {
            Router router2 = fragment.router;
            if (router2 != null) {
                NavRouter.navigateTo(com.russianworld.app.R.id.action_onboardingFragment_to_lessonsBase, (RouterTarget) router2);
            } else {
                f_2.B("router");
                throw null;
            }
        }
        return n_2.a;
    }
}
