package app.pririrel;

import com.evdador.russianworld.ui.exercizes.appenbytyping.PririRelFragment;

import core.UnitResult;

import functions.UnaryFunction;

import lambdas.ArityLambda;

/**
 * Mirrors a boolean stream onto the enabled state of the fragment's button.
 */
public final class ButtonEnabledAction extends ArityLambda implements UnaryFunction {
    public final PririRelFragment fragment;

    public ButtonEnabledAction(PririRelFragment pririRelFragment) {
        super(1);
        this.fragment = pririRelFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        // Throws if the value is null or not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.fragment.getBinding().enabledButton.setEnabled(booleanValue);
        return UnitResult.INSTANCE;
    }
}
