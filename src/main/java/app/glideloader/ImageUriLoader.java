/*
 * Serves content-provider media URIs that are not videos. handles accepts media content URIs that
 * have no "video" path segment. buildLoadData pairs a UriFetcher, used as the cache key, with a
 * fetcher from ImageUriDecoder that is given an image factory over the app's ContentResolver. The
 * factory builds a new loader from its stored Context on each build call.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import decode.ImageUriDecoder;

import fetch.UriFetcher;

import java.io.InputStream;

import app.util.ImageLoader;

public class ImageUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public ImageUriLoader(Context context) {
        // Only the application Context is kept, so a loader does not hold on to the Activity or
        // Fragment that created it.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri model) {
        // A segment must equal "video" exactly. A URI such as .../video/media/5 is rejected here
        // and left to VideoUriLoader, which uses the opposite test.
        return (ImageLoader.isMediaContentUri(model) && !model.getPathSegments().contains("video"));
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Returns null when ImageLoader.isValidSize rejects the requested dimensions, so Glide
        // gets no load data from this loader for that request.
        return ImageLoader.isValidSize(width, height)
                ? new ModelLoader.LoadData<>(new UriFetcher(uri), ImageUriDecoder
                .create(appContext, uri, new ImageUriDecoder.ImageFactory(appContext.getContentResolver())))
                : null;
    }

    public static class ImageUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public ImageUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ImageUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
