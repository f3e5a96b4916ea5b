/*
 * Supplies a transformation that hands back the given resource unchanged, shared through one
 * untyped instance, and writes nothing into the cache-key digest.
 */
package app.image.transform;

import android.content.Context;

import h6.Transformation;

import java.security.MessageDigest;

import k6.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {

    public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

    @Override
    public Resource<T> transform(Context resource, Resource<T> toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
