/*
 * Serves content-provider media URIs whose path has a "video" segment. It builds load data only
 * when the size is valid and the frame-time option is set to -1. In that case a UriFetcher key is
 * paired with an ImageUriDecoder fetcher that uses a video factory over the ContentResolver. The
 * factory creates a new loader from its stored Context on each build.
 */
package app.glideloader;

import android.content.Context;
import android.net.Uri;

import bitmap.VideoFrameDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import decode.ImageUriDecoder;

import fetch.UriFetcher;

import java.io.InputStream;

import app.util.ImageLoader;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // The application Context is stored so the loader holds no Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean handles(Uri model) {
        // The exact opposite of ImageUriLoader's segment test, so each media content URI is
        // claimed by only one of the two loaders.
        return (ImageLoader.isMediaContentUri(model)
                && model.getPathSegments().contains("video"));
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        // Null is returned unless the frame time is present and equals -1. For example, an unset
        // option or a value of 1000000 yields null. The null check must come first because
        // comparing with -1 unboxes the value and would throw on null.
        return ImageLoader.isValidSize(width, height) && (options.get(VideoFrameDecoder.FRAME_TIME_OPTION) != null && (options.get(VideoFrameDecoder.FRAME_TIME_OPTION) == -1))
                ? new ModelLoader.LoadData<>(new UriFetcher(uri), ImageUriDecoder
                .create(appContext, uri, new ImageUriDecoder.VideoFactory(appContext.getContentResolver())))
                : null;
    }

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
            // Nothing to release.
        }
    }
}
