package ui.training;

import core.Unit;

import functions.Function0;

import lambdas.Lambda;

/**
 * The default done listener. It does nothing and is shared through INSTANCE.
 */
public final class NoOpDoneListener extends Lambda implements Function0 {
   public static final NoOpDoneListener INSTANCE = new NoOpDoneListener();

   @Override
   public Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpDoneListener() {
      super(0);
   }
}
