/*
 * Zero-argument callback that does nothing and returns Unit; its shared INSTANCE is the default
 * done listener of a tap view.
 */
package ui.training;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpDoneListener extends Lambda<Unit> implements Function0<Unit> {
   public static final NoOpDoneListener INSTANCE = new NoOpDoneListener();

   @Override
   public Unit invoke() {
      return Unit.INSTANCE;
   }

   public NoOpDoneListener() {
      super(0);
   }
}
