/*
 * Observer that copies each emitted Boolean onto the enabled state of the fragment's enabledButton
 * and returns Unit, as Function1 requires.
 */
package app.pririrel;

import com.evdador.russianworld.ui.exercizes.appenbytyping.PririRelFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ButtonEnabledAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PririRelFragment fragment;

    public ButtonEnabledAction(PririRelFragment pririRelFragment) {
        super(1);
        this.fragment = pririRelFragment;
    }

    @Override // functions.UnaryFunction
    public final Unit invoke(Object obj) {
        // A null or non-Boolean value throws here, before the button is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.fragment.getBinding().enabledButton.setEnabled(booleanValue);
        return Unit.INSTANCE;
    }
}
