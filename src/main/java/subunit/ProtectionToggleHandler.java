package subunit;

import android.os.Handler;
import android.os.Looper;

import app.coroutines.DelayedRunnable;
import app.overlay.OverlayAttacher;

import com.evdador.russianworld.ui.subunit.SubunitFragment;
import com.faltenreich.skeletonlayout.Skeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to a boolean: true shows the lessonSetup skeleton, false hides it and then deals with
 * the help overlay.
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
            Skeleton gridDecoration = subunitFragment.getLessonSetup();
            // Show and hide are called only when the visibility would change, and nothing happens
            // when lessonSetup is null.
            if (gridDecoration != null) {
                Intrinsics.checkNotNull(gridDecoration);
                if (!gridDecoration.isSkeleton()) {
                    Skeleton gridDecoration2 = subunitFragment.getLessonSetup();
                    if (gridDecoration2 != null) {
                        gridDecoration2.showSkeleton();
                    }
                }
            }
        } else {
            final SubunitFragment subunitFragment2 = this.fragment;
            Skeleton gridDecoration3 = subunitFragment2.getLessonSetup();
            if (gridDecoration3 != null) {
                Intrinsics.checkNotNull(gridDecoration3);
                if (gridDecoration3.isSkeleton()) {
                    Skeleton gridDecoration4 = subunitFragment2.getLessonSetup();
                    if (gridDecoration4 != null) {
                        gridDecoration4.showOriginal();
                    }
                }
            }
            // The first time only a delayed task is scheduled; afterwards the overlay is removed.
            if (!subunitFragment2.getSecondHelpShowed()) {
                subunitFragment2.setSecondHelpShowed(true);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(subunitFragment2), 1000L);
                return Unit.INSTANCE;
            }
            // From the second false onward the overlay is removed; overlayHelper must be set by then
            // or this throws.
            OverlayAttacher overlayAttacher = subunitFragment2.getOverlayHelper();
            if (overlayAttacher != null) {
                overlayAttacher.remove();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("overlayHelper");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
