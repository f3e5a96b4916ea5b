/*
 * Template for bitmap transformations. transform checks the size, resolves the original-size
 * marker against the source bitmap and calls the subclass's transformBitmap with the BitmapPool
 * from Glide.get. It then wraps any new bitmap in a pooled resource.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import engine.Resource;

import load.Transformation;

import recycle.BitmapPool;

import requestbuilder.Glide;

import util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    public abstract Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2);

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int i, int i2) {
        if (!Util.isValidDimensions(i, i2)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE keeps the original size
        if (i == Integer.MIN_VALUE) {
            i = bitmap.getWidth();
        }
        if (i2 == Integer.MIN_VALUE) {
            i2 = bitmap.getHeight();
        }
        Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
        // When the subclass returns the same bitmap, the input resource is returned as is, so no
        // second wrapper owns that bitmap; otherwise the new bitmap gets its own BitmapResource.
        return !bitmap.equals(transformBitmap) ? BitmapResource.obtain(transformBitmap, bitmapPool) : resource;
    }
}
