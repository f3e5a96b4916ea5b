/*
 * A one-argument function that extracts the value field from a StateHolder, exposed through one
 * shared instance.
 */
package app.content2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSelector extends Lambda<Object> implements Function1<StateHolder,Object> {
  public static final ValueSelector instance = new ValueSelector();

  public ValueSelector() {
    super(1);
  }

  @Override
  public Object invoke(StateHolder it) {
    // Rejects a null holder before reading its field.
    Intrinsics.checkNotNullParameter(it, "it");
    return it.value;
  }
}
