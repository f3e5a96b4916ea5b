/*
 * Checks whether every TapTextView child of a TapListLayout is done and emits the result on the
 * layout's done channel. Children that are not TapTextView are skipped.
 */
package app.taptext;

import android.view.View;
import android.widget.LinearLayout;

import com.evdador.russianworld.customview.tapview.TapListLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TapCompletionCheck extends Lambda<Unit> implements Function0<Unit> {
    public final TapListLayout layout;

    @Override 
    public Unit invoke() {
        LinearLayout linearLayout = this.layout;
        int i = TapListLayout.INITIAL_INDEX;
        boolean z = true;
        int childCount = linearLayout.getChildCount();
        // A layout with no children, or with no TapTextView children, counts as done and emits
        // true. The loop stops at the first unfinished TapTextView and emits false.
        if (childCount > 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                View childAt = linearLayout.getChildAt(i2);
                if (!(childAt instanceof TapTextView) || (((TapTextView) childAt).done)) {
                    if (i3 >= childCount) {
                        break;
                    }
                    i2 = i3;
                } else {
                    z = false;
                    break;
                }
            }
        }
        this.layout.getDoneChannel().tryEmit(z);
        return Unit.INSTANCE;
    }

    public TapCompletionCheck(TapListLayout linearLayout) {
        super(0);
        this.layout = linearLayout;
    }
}
