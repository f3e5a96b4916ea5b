/*
 * Callback contract for registering components into a Registry, given a Context and a Glide
 * instance.
 */
package app.sytario;

import android.content.Context;

import requestbuilder.Glide;
import requestbuilder.Registry;

@Deprecated
public interface ComponentRegistrar {
    void registerComponents(Context context, Glide glide, Registry registry);
}
