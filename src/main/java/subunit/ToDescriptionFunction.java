package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import functions.Function2;

import lambdas.FunctionReference;

import runtime.Unit;

import intrinsics.Intrinsics;

/**
 * Function reference to SubunitFragment.toDescription, taking an int id and a non-null String.
 */
public final class ToDescriptionFunction extends FunctionReference implements Function2 {
    public ToDescriptionFunction(SubunitFragment subunitFragment) {
        super(2, subunitFragment, SubunitFragment.class, "toDescription", "toDescription(ILjava/lang/String;)V", 0);
    }

    @Override // functions.Function2
    public Object invoke(Object num, Object str) {
        // The first argument arrives boxed and is unboxed to int; a null here throws.
        int i = ((Number) num).intValue();
        String p1 = (String) str;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SubunitFragment) this.receiver).getRouter().openDescription(i, p1);
        return Unit.INSTANCE;
    }
}
