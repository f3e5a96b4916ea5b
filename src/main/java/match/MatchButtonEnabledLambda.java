package match;

import com.evdador.russianworld.ui.exercizes.match.MatchFragment;

import functions.Function1;

import lambdas.Lambda;

import unit.Unit;

/**
 * Observer callback that mirrors a boolean state onto the action button's enabled flag.
 */
public final class MatchButtonEnabledLambda extends Lambda implements Function1 {


    public final MatchFragment fragment;

    public MatchButtonEnabledLambda(MatchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing throws if a null value is delivered.
        boolean enabled = (Boolean) value;
        this.fragment.getBinding().actionButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
