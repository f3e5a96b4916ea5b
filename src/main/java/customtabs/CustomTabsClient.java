/*
 * Holds a Custom Tabs service interface with the component it came from, and has a static helper
 * that starts binding to a Custom Tabs service through a given connection.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.customtabs.ICustomTabsService;
import android.text.TextUtils;

public class CustomTabsClient {
    public final ComponentName componentName;
    public final ICustomTabsService service;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    /**
     * Returns only what bindService reports; the client reaches the caller later, through the
     * connection's callback.
     */
    public static boolean bind(Context context, String packageName, CustomTabsServiceConnection connection) {
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package name leaves the intent with no package set.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY
        return context.bindService(intent, connection, 33);
    }
}
