package app.ui.trainingresult;

import com.evdador.russianworld.ui.trainingResult.TrainingResultFragment;

import d.OnBackPressedCallback;

import ed.Function1;

import fd.Lambda;

import oa.Intrinsics;

import tc.Unit;

/**
 * Forwards a back press to the view model rather than letting the default navigation run.
 */
public final class BackPressCallback extends Lambda implements Function1 {
    public final TrainingResultFragment fragment;

    public BackPressCallback(TrainingResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) o;
        Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");
        fragment.getViewModel().onBackPressed();
        return Unit.INSTANCE;
    }
}
