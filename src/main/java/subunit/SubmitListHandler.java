/*
 * Function1 callback that hands a list to the fragment adapter's submitList and returns Unit. A
 * null list throws before the adapter is touched.
 */
package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitListHandler extends Lambda implements Function1 {

    public final SubunitFragment fragment;

    public SubmitListHandler(SubunitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public Object invoke(Object list) {
        List it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getAdapter().submitList(it);
        return Unit.INSTANCE;
    }
}
