package subunit;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.DelayedRunnable;
import app.overlay.OverlayAttacher;

import com.evdador.russianworld.ui.subunit.SubunitFragment;

import decoration.GridDecoration;

import functions.Function1;

import intrinsics.Intrinsics;

import lambdas.Lambda;

import runtime.Unit;

/**
 * Reacts to a boolean: true shows the lessonSetup decoration, false hides it and then deals with
 * the protection overlay.
 */
public final class ProtectionToggleHandler extends Lambda implements Function1 {

    public final SubunitFragment fragment;

    public ProtectionToggleHandler(SubunitFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // functions.Function1
    public Object invoke(Object bool) {
        // A null Boolean makes this unboxing throw.
        if ((Boolean) bool) {
            final SubunitFragment subunitFragment = this.fragment;
            GridDecoration gridDecoration = subunitFragment.lessonSetup;
            // Show and hide are called only when the visibility would change, and nothing happens
            // when lessonSetup is null.
            if (gridDecoration != null) {
                Intrinsics.checkNotNull(gridDecoration);
                if (!gridDecoration.isShowing()) {
                    GridDecoration gridDecoration2 = subunitFragment.lessonSetup;
                    if (gridDecoration2 != null) {
                        gridDecoration2.show();
                    }
                }
            }
        } else {
            final SubunitFragment subunitFragment2 = this.fragment;
            GridDecoration gridDecoration3 = subunitFragment2.lessonSetup;
            if (gridDecoration3 != null) {
                Intrinsics.checkNotNull(gridDecoration3);
                if (gridDecoration3.isShowing()) {
                    GridDecoration gridDecoration4 = subunitFragment2.lessonSetup;
                    if (gridDecoration4 != null) {
                        gridDecoration4.hide();
                    }
                }
            }
            // The first time only a delayed task is scheduled; afterwards the overlay is removed.
            if (!subunitFragment2.helpShown) {
                subunitFragment2.helpShown = true;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(subunitFragment2), 1000L);
                return Unit.INSTANCE;
            }
            // From the second false onward the overlay is removed; protection must be set by then
            // or this throws.
            OverlayAttacher overlayAttacher = subunitFragment2.protection;
            if (overlayAttacher != null) {
                overlayAttacher.remove();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("protection");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
