package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the given boolean as the fragment's secondHelpShowed flag, which ProtectionToggleHandler
 * checks.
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
        this.fragment.setSecondHelpShowed((Boolean) bool);
        return Unit.INSTANCE;
    }
}
