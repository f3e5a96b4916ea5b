/*
 * Specializes the ImageDecoder-based resource decoder to Bitmap output and carries a
 * BitmapPoolAdapter in a public field.
 */
package app.bitmap;

import android.graphics.Bitmap;

import decoder.ImageDecoderResourceDecoder;

import recycle.BitmapPool;
import recycle.BitmapPoolAdapter;

public final class BitmapPoolProvider extends ImageDecoderResourceDecoder<Bitmap> {

    public final BitmapPool bitmapPool = new BitmapPoolAdapter();
}
