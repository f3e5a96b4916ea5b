/*
 * Empty base that supplies both the registration hook and the options hook as no-ops.
 */
package app.sytario;

import android.content.Context;

import requestbuilder.GetExamScope;

public abstract class BaseGlideModule extends BaseComponentRegistrar implements OptionsApplier {
    @Override
    public void applyOptions(Context context, GetExamScope getExamScope) {
    }
}
