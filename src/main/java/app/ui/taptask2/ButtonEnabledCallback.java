/*
 * Kotlin one-argument callback that copies a boolean onto the enabled state of the fragment's
 * enabledButton and returns Unit; a null argument fails when it is unboxed.
 */
package app.ui.taptask2;

import com.evdador.russianworld.ui.exercizes.taptask.TapTaskFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ButtonEnabledCallback extends Lambda implements Function1 {
    public final TapTaskFragment fragment;

    public ButtonEnabledCallback(TapTaskFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        boolean enabled = (Boolean) o;
        fragment.getBinding().enabledButton.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
