/*
 * Scales a bitmap so it covers the target size and crops the overflow evenly on both sides,
 * drawing into a bitmap requested from the pool at the target size. All instances are equal and
 * add the same bytes to the cache key.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

import load.Key;

import recycle.BitmapPool;

public class CenterCrop extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public Bitmap transformBitmap(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        Paint paint = TransformationUtils.DEFAULT_PAINT;
        // When the source is already the target size, the same bitmap is returned, which makes the
        // base class keep the input resource.
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // scale to fill the target and center the overflowing side
        if (bitmap.getWidth() * i2 > bitmap.getHeight() * i) {
            // Source relatively wider: 400x200 into 100x100 gives 40000 > 20000, so scale =
            // 100/200 = 0.5, the scaled width is 200 and dx = (100 - 200) * 0.5 = -50, shifting
            // left by half the overflow.
            scale = (float) i2 / bitmap.getHeight();
            dx = (i - bitmap.getWidth() * scale) * 0.5f;
            dy = 0.0f;
        } else {
            // Otherwise the width decides; equal aspect ratios also land here, and dy then comes
            // out as 0.
            scale = (float) i / bitmap.getWidth();
            dy = (i2 - bitmap.getHeight() * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Offsets are snapped to whole pixels by adding 0.5 and casting to int.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap result = bitmapPool.d(i, i2, TransformationUtils.getNonNullConfig(bitmap));
        result.setHasAlpha(bitmap.hasAlpha());
        TransformationUtils.applyMatrix(bitmap, result, matrix);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return -599754482;
    }
}
