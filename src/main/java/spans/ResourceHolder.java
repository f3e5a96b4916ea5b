/*
 * Holds the Android Context that span factories use to resolve colour resources.
 */
package spans;

import android.content.Context;

public final class ResourceHolder {


    public final Context context;

    public ResourceHolder(Context context) {
        this.context = context;
    }
}
