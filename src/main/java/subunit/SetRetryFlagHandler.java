package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import functions.Function1;

import lambdas.Lambda;

import runtime.Unit;

/**
 * Stores the given boolean as the fragment's helpShown flag, which ProtectionToggleHandler checks.
 */
public final class SetRetryFlagHandler extends Lambda implements Function1 {
    public final SubunitFragment fragment;

    public SetRetryFlagHandler(SubunitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public Object invoke(Object bool) {
        // A null argument makes this unboxing throw.
        this.fragment.helpShown = (Boolean) bool;
        return Unit.INSTANCE;
    }
}
