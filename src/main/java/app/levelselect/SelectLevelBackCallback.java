/*
 * Back-press handler for the level-selection screen, written in Kotlin lambda form for
 * addCallback: when invoked with the OnBackPressedCallback, it sends the fragment's router back.
 */
package app.levelselect;

import androidx.activity.OnBackPressedCallback;

import com.evdador.russianworld.ui.selectLevel.SelectLevelFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.loading.RouterTarget;
import ui.loading.Router;

public final class SelectLevelBackCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
  public SelectLevelBackCallback(SelectLevelFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final SelectLevelFragment fragment;

  @Override
  public Unit invoke(OnBackPressedCallback obj) {
    // The receiver must be non-null, or Kotlin's intrinsic check throws.
    Intrinsics.checkNotNullParameter(obj, "$this$addCallback");
    Router router = fragment.router;
    // router is a lateinit property. Reading it before assignment throws
    // UninitializedPropertyAccessException, so the following throw null is never reached.
    if (router == null) {
      Intrinsics.throwUninitializedPropertyAccessException("router");
      throw null;
    }
    ((RouterTarget) router).back();
    return Unit.INSTANCE;
  }
}
