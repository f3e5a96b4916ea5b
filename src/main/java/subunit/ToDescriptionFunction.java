/*
 * Bound function reference whose metadata names SubunitFragment.toDescription. invoke unboxes the
 * number, requires a non-null string and passes both to the receiver fragment's navigator through
 * openDescription, then returns Unit.
 */
package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ToDescriptionFunction extends FunctionReference implements Function2 {
    public ToDescriptionFunction(SubunitFragment subunitFragment) {
        super(2, subunitFragment, SubunitFragment.class, "toDescription", "toDescription(ILjava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object num, Object str) {
        int i = ((Number) num).intValue();
        String p1 = (String) str;
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((SubunitFragment) this.receiver).getNavigator().openDescription(i, p1);
        return Unit.INSTANCE;
    }
}
