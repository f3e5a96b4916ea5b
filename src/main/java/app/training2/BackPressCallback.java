package app.training2;

import backpress.BackCallback;

import checks.Checks;

import core.UnitResult;

import functions.UnaryFunction;

import lambdas.ArityLambda;

/**
 * Back press handler that shows the training main info screen instead of the default back action.
 */
public final class BackPressCallback extends ArityLambda implements UnaryFunction {
    public final BaseTrainingFragment fragment;

    public BackPressCallback(BaseTrainingFragment baseTrainingFragment) {
        super(1);
        this.fragment = baseTrainingFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        BackCallback backCallback = (BackCallback) obj;
        Checks.checkParameter(backCallback, "$this$addCallback");
        this.fragment.getNavigator().showTrainingMainInfo();
        return UnitResult.INSTANCE;
    }
}
