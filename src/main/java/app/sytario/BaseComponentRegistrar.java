/*
 * Gives subclasses a no-op registerComponents, so they override only the hooks they need.
 */
package app.sytario;

import android.content.Context;

import requestbuilder.Glide;
import requestbuilder.Registry;

public abstract class BaseComponentRegistrar implements ComponentRegistrar {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
