/*
 * Tap handler for one span of a TapTextView. Tapping an expected substring marks its index solved
 * and redraws with no error. Tapping any other word redraws with that word flagged as wrong.
 */
package app.taptext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TapClickAction extends Lambda implements Function0 {

    public final boolean isCorrect;

    public final TapTextView view;

    public final int index;

    @Override 
    public Object invoke() {
        if (this.isCorrect) {
            // Here index counts into matchRanges; for a word tap it counts into wordRanges, where
            // setSpans uses it as the wrong-word index.
            this.view.solvedIndices.add(this.index);
            TapTextView.refreshSpans(this.view, -1);
        } else {
            TapTextView.refreshSpans(this.view, this.index);
        }
        return Unit.INSTANCE;
    }

    public TapClickAction(boolean z, TapTextView tapTextView, int i) {
        super(0);
        this.isCorrect = z;
        this.view = tapTextView;
        this.index = i;
    }
}
