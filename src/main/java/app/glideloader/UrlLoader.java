/*
 * Adapts java.net.URL models to the GlideUrl pipeline. Each URL is wrapped in a new GlideUrl and
 * handed, with unchanged size and options, to a delegate loader. The factory gets that delegate
 * from the registry each time it builds.
 */
package app.glideloader;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {

    public final ModelLoader<GlideUrl, InputStream> delegate;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handles(URL model) {
        // Every URL is accepted; whether a load can be built is decided by the delegate.
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height,
                                                           Options options) {
        return delegate.buildLoadData(new GlideUrl(model), width, height, options);
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever GlideUrl-to-InputStream loader the registry resolves at
            // build time, for example one built by HttpGlideUrlLoaderFactory if that factory is
            // registered.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
