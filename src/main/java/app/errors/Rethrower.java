package app.errors;

import a1.FailureHolder;
import a1.SuspendInvoker;

import xc.Continuation;

/**
 * Suspend invoker that never returns normally; it rethrows the held failure as thrown, checked or
 * not, without wrapping it.
 */
public final class Rethrower<T> implements SuspendInvoker<T> {
 @Override public Object call(final FailureHolder failure, final Continuation<? super T> continuation) {
  try {
   throw failure;
  } catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 // Rethrows any throwable without having to declare it
 private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
  // The unchecked cast erases to Throwable, so the original exception propagates unchanged; the
  // declared return type only lets callers write "throw".
  throw (E) thrown;
 }
}
