/*
 * Corruption handler that rethrows the corruption exception unchanged, so a failed read reaches
 * the caller instead of yielding replacement data.
 */
package app.errors;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class Rethrower<T> implements CorruptionHandler<T> {
 @Override public Object handleCorruption(final CorruptionException failure, final Continuation<? super T> continuation) {
  try {
   throw failure;
  } catch (Throwable thrown) {
   throw rethrow(thrown);
  }
 }

 // Rethrows any throwable without having to declare it
 private static <E extends Throwable> RuntimeException rethrow(final Throwable thrown) throws E {
  // Erasure makes this cast a no-op, so the original throwable leaves as is.
  throw (E) thrown;
 }
}
