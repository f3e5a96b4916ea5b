package subunit;

import com.evdador.russianworld.ui.subunit.SubunitFragment;
import com.evdador.russianworld.ui.subunit.SubunitViewModel;

import app.overlay.OverlayAttacher;

import async.CoroutineBuilders;

import intrinsics.Intrinsics;

import protection.ProtectionListener;

import viewmodel.ViewModelScopes;

/**
 * Listener that clears the protection overlay once the check passes and starts loading subunits.
 */
public final class ProtectionCallback implements ProtectionListener {

    public final SubunitFragment fragment;

    public ProtectionCallback(SubunitFragment fragment) {
        this.fragment = fragment;
    }

    @Override // protection.ProtectionListener
    public void onProtectionSkipped() {
    }

    @Override // protection.ProtectionListener
    public void onProtectionPassed() {
        // protection must be initialized before this callback fires; when it is null the code
        // throws instead of loading.
        OverlayAttacher overlayAttacher = this.fragment.protection;
        if (overlayAttacher != null) {
            overlayAttacher.remove();
            SubunitViewModel vm = this.fragment.getViewModel();
            // Mask 3: context and start keep their default values.
            CoroutineBuilders.launch(ViewModelScopes.scopeOf(vm), null, null, new LoadSubunitsCoroutine(vm, null), 3, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("protection");
        throw null;
    }
}
