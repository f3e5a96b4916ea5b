/*
 * Callback contract for applying options to a GetExamScope, given a Context.
 */
package app.sytario;

import android.content.Context;

import requestbuilder.GetExamScope;

@Deprecated
public interface OptionsApplier {
    void applyOptions(Context context, GetExamScope getExamScope);
}
