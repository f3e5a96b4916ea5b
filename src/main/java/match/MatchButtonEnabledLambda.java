/*
 * Kotlin function object that takes a Boolean and sets the fragment's submit button enabled state
 * to match, returning Unit.
 */
package match;

import com.evdador.russianworld.ui.exercizes.match.MatchFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MatchButtonEnabledLambda extends Lambda implements Function1 {


    public final MatchFragment fragment;

    public MatchButtonEnabledLambda(MatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The cast unboxes directly, so a null or non-Boolean argument throws.
        boolean enabled = (Boolean) value;
        this.fragment.getBinding().submitButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
