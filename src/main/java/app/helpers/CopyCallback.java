/*
 * Bridges a PixelCopy request to a one-argument function: once the copy finishes, the bitmap given
 * at construction is passed to the callback, but only when the copy succeeded.
 */
package app.helpers;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CopyCallback implements PixelCopy.OnPixelCopyFinishedListener {
    public final Function1 callback;
    public final Bitmap bitmap;

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        Function1 callback = this.callback;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // Result code 0 is PixelCopy.SUCCESS; on any other code the callback is never invoked, so
        // callers receive no failure signal.
        if (copyResult == 0) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            callback.invoke(bitmap);
        }
    }

    public CopyCallback(Function1 callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }
}
