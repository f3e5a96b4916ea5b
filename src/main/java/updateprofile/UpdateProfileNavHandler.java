/*
 * Routes update-profile events to navigation: the first event constant opens the exam screen and
 * the second opens the lessons base, each through the fragment's router. Any other event does
 * nothing, and the function returns Unit.
 */
package updateprofile;

import exam.NavRouter;
import ui.loading.Router;
import ui.loading.RouterTarget;

import com.evdador.russianworld.ui.updateProfile.UpdateProfileEvent;
import com.evdador.russianworld.ui.updateProfile.UpdateProfileFragment;
import com.russianworld.app.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UpdateProfileNavHandler extends Lambda implements Function1 {

    public final UpdateProfileFragment fragment;

    public UpdateProfileNavHandler(UpdateProfileFragment updateProfileFragment) {
        super(1);
        this.fragment = updateProfileFragment;
    }

    @Override
    public Object invoke(Object obj) {
        UpdateProfileEvent updateProfileEvent = (UpdateProfileEvent) obj;
        Intrinsics.checkNotNullParameter(updateProfileEvent, "it");
        // Dispatch is by ordinal, so reordering the UpdateProfileEvent constants changes which
        // destination each event reaches.
        int ordinal = updateProfileEvent.ordinal();
        if (ordinal == 0) {
            Router router = this.fragment.router;
            // The router is a late-initialized property; reading it before it is set throws
            // UninitializedPropertyAccessException.
            if (router == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            // The router is passed as a RouterTarget, so it must implement that type or the cast
            // fails.
            NavRouter.navigateTo(R.id.action_updateProfileFragment_to_examFragment, (RouterTarget) router);
        } else if (ordinal == 1) {
            Router router2 = this.fragment.router;
            if (router2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                throw null;
            }
            NavRouter.navigateTo(R.id.action_updateProfileFragment_to_lessonsBase, (RouterTarget) router2);
        }
        return Unit.INSTANCE;
    }
}
