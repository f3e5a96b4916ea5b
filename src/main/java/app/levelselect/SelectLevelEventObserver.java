/*
 * Kotlin-style observer for the level-selection screen's events. For each SelectLevelEvent it
 * receives, it navigates the fragment to the lessons screen if the event is the first constant,
 * and otherwise does nothing.
 */
package app.levelselect;

import com.evdador.russianworld.ui.selectLevel.SelectLevelEvent;
import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectLevelEventObserver extends Lambda implements Function1 {
  public SelectLevelEventObserver(SelectLevelFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final SelectLevelFragment fragment;

  @Override
  public Object invoke(Object obj) {
    SelectLevelEvent it = ((SelectLevelEvent) obj);
    // A null event throws here instead of being ignored.
    Intrinsics.checkNotNullParameter(it, "it");
    // The dispatch is by ordinal, so reordering the SelectLevelEvent constants changes which event
    // navigates.
    switch (it.ordinal()) {
      case 0:
        fragment.navigateToLessons();
        break;
      default:
    }

    return Unit.INSTANCE;
  }
}
