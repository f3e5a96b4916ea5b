/*
 * Wraps either a Bitmap together with the pool it goes back to (type 0), or a Resources plus an
 * inner Bitmap resource exposed as a BitmapDrawable (type 1). The fields value and pool change
 * meaning with type, and every Resource method switches on it. Type 0 works on the bitmap
 * directly, while type 1 forwards size, recycling and initialization to the inner resource.
 */
package app.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import engine.Initializable;
import engine.Resource;

import java.util.Objects;

import recycle.BitmapPool;

import util.Util;

public class BitmapResource implements Resource, Initializable {
    public final int type;
    /**
     * For type 0, pool is the BitmapPool and value the Bitmap; for type 1, pool is the inner
     * Resource<Bitmap> and value the Resources.
     */
    public final Object pool;
    public final Object value;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.type = 0;
        Objects.requireNonNull(bitmap, "Bitmap must not be null");
        this.value = bitmap;
        Objects.requireNonNull(bitmapPool, "BitmapPool must not be null");
        this.pool = bitmapPool;
    }

    /**
     * A null resource gives null, so a failed bitmap decode passes through as null instead of a
     * drawable around nothing; the type 1 constructor does not check resource itself.
     */
    public static Resource<BitmapDrawable> obtainDrawable(Resources resources, Resource<Bitmap> resource) {
        if (resource == null) {
            return null;
        }
        return (Resource<BitmapDrawable>) new BitmapResource(resources, resource);
    }

    /**
     * A null bitmap gives null rather than throwing, but a null pool still throws in the
     * constructor.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public void initialize() {
        switch (this.type) {
            case 0:
                ((Bitmap) this.value).prepareToDraw();
                return;
            default:
                Resource resource = (Resource) this.pool;
                if (resource instanceof Initializable) {
                    ((Initializable) resource).initialize();
                    return;
                }
                return;
        }
    }

    @Override
    public int getSize() {
        switch (this.type) {
            case 0:
                return Util.getBitmapByteSize((Bitmap) this.value);
            default:
                return ((Resource) this.pool).getSize();
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.type) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public void recycle() {
        switch (this.type) {
            case 0:
                ((BitmapPool) this.pool).put((Bitmap) this.value);
                return;
            default:
                ((Resource) this.pool).recycle();
                return;
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 0:
                return (Bitmap) this.value;
            default:
                // Builds a new BitmapDrawable on every call around the inner resource's bitmap;
                // successive calls share the bitmap but not the drawable.
                return new BitmapDrawable((Resources) this.value, (Bitmap) ((Resource) this.pool).get());
        }
    }

    public BitmapResource(Resources resources, Resource resource) {
        this.type = 1;
        Objects.requireNonNull(resources, "Argument must not be null");
        this.value = resources;
        this.pool = resource;
    }
}
