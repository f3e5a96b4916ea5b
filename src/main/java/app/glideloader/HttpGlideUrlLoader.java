/*
 * Loads GlideUrl models as InputStreams over HTTP. buildLoadData first swaps the requested URL for
 * the instance already stored in a shared ModelCache, so equal URLs reuse one object. It then
 * reads the timeout from the request Options and pairs that URL with an HttpUrlFetcher. The nested
 * factory creates one cache, sized 500, and gives it to every loader it builds, so all of those
 * loaders share the same cache.
 */
package app.glideloader;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class HttpGlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * An integer option holding the timeout that is handed to {@link HttpUrlFetcher}.
     */
    public static final Option<Integer> TIMEOUT = Option.memory(
            "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted, so registration order alone decides whether this loader is
        // chosen.
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        GlideUrl url = model;
        // With a null cache the model is used as given. The cache key always uses 0 for width and
        // height, so requests for one URL at different sizes map to one entry. On a miss the model
        // is stored as its own value, so later equal URLs get this first instance back.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        int timeout = options.get(TIMEOUT);
        return new LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static class HttpGlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory and shared by every loader that build returns.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new HttpGlideUrlLoader(modelCache);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
