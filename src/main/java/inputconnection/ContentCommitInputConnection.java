/*
 * InputConnection wrapper that offers committed rich content to a callback before the wrapped
 * connection. The callback gets a ContentPayload built from the InputContentInfo, and only when it
 * returns false does the call go on to the wrapped target.
 */
package inputconnection;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.r_2;

public class ContentCommitInputConnection extends InputConnectionWrapper {
    public final CommitCallback callback;

    public ContentCommitInputConnection(InputConnection target, boolean mutable, CommitCallback callback) {
        super(target, mutable);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        CommitCallback commitCallback = this.callback;
        ContentPayload payload = null;
        // InputContentInfo exists only from API 25, so on older levels, or with null info, the
        // callback gets a null payload.
        if (!(inputContentInfo == null || Build.VERSION.SDK_INT < 25)) {
            payload = new ContentPayload(new ContentPayload.ContentInfoSource(inputContentInfo));
        }
        // Short-circuits: when the callback handles the content, super.commitContent is never
        // called.
        return ((r_2) commitCallback).a(payload, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
