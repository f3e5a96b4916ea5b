/*
 * Click action bound to one tappable range of a TrainingTapTextView. For a substring (checked
 * true) it stores wordIndex in correctIndices, repaints with no segment highlighted and increments
 * App.rightAnswerCount; for a segment it repaints with that segment in red. Either way it then
 * calls setDone, which fires the view's done listener.
 */
package ui.training;

import com.evdador.russianworld.App;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TapWordClick extends Lambda<Unit> implements Function0<Unit> {

    public final boolean checked;
    public final TrainingTapTextView view;
    public final int wordIndex;

    @Override
    public Unit invoke() {
        if (this.checked) {
            this.view.correctIndices.add(this.wordIndex);
            TrainingTapTextView.refreshSpans(this.view, -1);
            App.rightAnswerCount++;
        } else {
            TrainingTapTextView.refreshSpans(this.view, this.wordIndex);
        }

        this.view.setDone(true);
        return Unit.INSTANCE;
    }

    public TapWordClick(boolean checked, TrainingTapTextView view, int wordIndex) {
        super(0);
        this.checked = checked;
        this.view = view;
        this.wordIndex = wordIndex;
    }
}
