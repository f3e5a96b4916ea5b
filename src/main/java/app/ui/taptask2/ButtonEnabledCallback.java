package app.ui.taptask2;

import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

import ed.Function1;

import fd.Lambda;

import tc.Unit;

/**
 * Enables or disables the fragment's main button from a Boolean value; a null value throws on
 * unboxing.
 */
public final class ButtonEnabledCallback extends Lambda implements Function1 {
    public final TapTaskFragment fragment;

    public ButtonEnabledCallback(TapTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        boolean enabled = (Boolean) o;
        fragment.getBinding().button.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
