/*
 * Opens a URL by starting an ACTION_VIEW intent, so any installed app that handles the URI shows
 * it.
 */
package app.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtilsKt {
    public static final void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
