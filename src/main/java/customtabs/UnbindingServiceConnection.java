/*
 * One-shot connection: once the Custom Tabs service connects, it requests a warmup and then
 * unbinds itself through the stored Context.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class UnbindingServiceConnection extends CustomTabsServiceConnection {
    public final Context context;

    public UnbindingServiceConnection(Context context) {
        this.context = context;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        try {
            // A RemoteException from warmup is swallowed, so the unbind below still runs.
            customTabsClient.service.warmup(0L);
        } catch (RemoteException unused) {
        }
        // Unbinds this same connection object, so it must be the one passed to bindService on this
        // context.
        this.context.unbindService(this);
    }
}
