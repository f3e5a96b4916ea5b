package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;
import com.evdador.russianworld.ui.subunit.SubunitViewModel;

import androidx.lifecycle.ViewModelKt;

import app.overlay.OverlayAttacher;

import com.takusemba.spotlight.OnSpotlightListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Listener of the subunit help tour: when the tour ends, the overlay is removed and the help is
 * recorded as shown.
 */
public final class ProtectionCallback implements OnSpotlightListener {

    public final SubunitFragment fragment;

    public ProtectionCallback(SubunitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onEnded() {
        // overlayHelper must be initialized before this callback fires; when it is null the code
        // throws instead of loading.
        OverlayAttacher overlayAttacher = this.fragment.getOverlayHelper();
        if (overlayAttacher != null) {
            overlayAttacher.remove();
            SubunitViewModel vm = this.fragment.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSubunitsCoroutine(vm));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("overlayHelper");
        throw null;
    }
}
