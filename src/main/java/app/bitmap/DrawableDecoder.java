/*
 * Produces drawable resources in two modes chosen by type. Type 0 wraps another ResourceDecoder:
 * it asks that decoder whether it handles the data, then wraps the decoded bitmap resource as a
 * BitmapDrawable with the stored Resources. Type 1 accepts only android.resource URIs, decodes
 * them with a DrawableUriDecoder and converts the drawable to a bitmap sized to the request using
 * a BitmapPool.
 */
package app.bitmap;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import drawable.DrawableResource;
import drawable.DrawableUriDecoder;

import engine.Resource;

import java.io.IOException;

import load.Options;
import load.ResourceDecoder;

import recycle.BitmapPool;

public class DrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {
    public final Object decoder;
    /**
     * Holds Resources in type 0, but the BitmapPool in type 1.
     */
    public final Object resources;
    public final int type;

    public DrawableDecoder(Resources resources, ResourceDecoder decoder) {
        this.type = 0;
        this.resources = resources;
        this.decoder = decoder;
    }

    @Override
    public boolean handles(DataType dataType, Options options) throws IOException {
        int i = this.type;
        if (i != 0) {
            String scheme = ((Uri) dataType).getScheme();
            // A URI without a scheme gives false, because equals is called on the literal.
            return "android.resource".equals(scheme);
        } else {
            return ((ResourceDecoder) this.decoder).handles(dataType, options);
        }
    }

    @Override
    public Resource decode(DataType dataType, int i, int i2, Options options) throws IOException {
        int i3 = this.type;
        if (i3 != 0) {
            Resource drawableResource = ((DrawableUriDecoder) this.decoder).decode((Uri) dataType);
            // A null result from the URI decoder propagates as null before any conversion.
            if (drawableResource == null) {
                return null;
            }
            Drawable drawable2 = (Drawable) ((DrawableResource) drawableResource).get();
            return DrawableToBitmapConverter.convert((BitmapPool) this.resources, drawable2, i, i2);
        } else {
            Resource bitmapResource = ((ResourceDecoder) this.decoder).decode(dataType, i, i2, options);
            return BitmapResource.obtainDrawable((Resources) this.resources, bitmapResource);
        }
    }

    public DrawableDecoder(DrawableUriDecoder uriDecoder, BitmapPool bitmapPool) {
        this.type = 1;
        this.decoder = uriDecoder;
        this.resources = bitmapPool;
    }
}
