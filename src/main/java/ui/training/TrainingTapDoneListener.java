/*
 * Walks the layout's children in order, looking only at TrainingTapTextView children and stopping
 * at the first one not done, then sends the result through the layout's done channel with tryEmit.
 * Children of other types are skipped, so a layout without tap views reports true.
 */
package ui.training;

import android.view.View;
import android.widget.LinearLayout;

import com.evdador.russianworld.customview.tapview.training.TrainingTapListLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Reports whether every tap text view in the layout is done.
 */
public final class TrainingTapDoneListener extends Lambda<Unit> implements Function0<Unit> {
  public final TrainingTapListLayout layout;

  @Override
  public Unit invoke() {
      LinearLayout list = layout;
      int childCount = list.getChildCount();
      boolean allDone = true;

      for (int index = 0; index < childCount; index++) {
          View child = list.getChildAt(index);
          if (child instanceof TrainingTapTextView && !((TrainingTapTextView) child).done) {
              allDone = false;
              break;
          }
      }

      this.layout.getDoneChannel().tryEmit(allDone);
      return Unit.INSTANCE;
   }

   public TrainingTapDoneListener(TrainingTapListLayout layout) {
      super(0);
      this.layout = layout;
   }
}
