/*
 * Groups what an image decode step reads: header parsers, a cache, a bitmap pool, a content
 * resolver and a pool object, all final and set once by the constructor.
 */
package app.image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import oa.f_2;

import l6.b_2;

public class ImageLoadingContext {

    public static final f_2 DEFAULT_POOL_FACTORY = new f_2(1);

    public final b_2 bitmapPool;

    public final ContentResolver contentResolver;

    public final ImageCache cache;

    public final f_2 pool;

    public final List<ImageHeaderParser> headerParsers;

    public ImageLoadingContext(
            List<ImageHeaderParser> headerParsers, ImageCache cache,
            b_2 bitmapPool, ContentResolver contentResolver
    ) {
        // Not a constructor argument: every instance shares the one static DEFAULT_POOL_FACTORY
        // object.
        this.pool = DEFAULT_POOL_FACTORY;
        this.cache = cache;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        this.headerParsers = headerParsers;
    }
}
