/*
 * Turns the platform ServiceConnection callback into a Custom Tabs one. When the service binds,
 * the raw binder becomes an ICustomTabsService, which is wrapped with the component name in a
 * CustomTabsClient and handed to the subclass hook. Subclasses still implement
 * onServiceDisconnected.
 */
package customtabs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client);

    /**
     * Final, so subclasses cannot skip the binder conversion; they get the result in
     * onCustomTabsServiceConnected.
     */
    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Reads a static of the stub class; the value itself is not used.
        int stubValue = ICustomTabsService.Stub.a;
        ICustomTabsService customTabsService;
        // A null binder gives a client whose service is null, and the hook must cope with that.
        if (service == null) {
            customTabsService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("android.support.customtabs.ICustomTabsService");
            // A binder in the same process that already implements the interface is used directly;
            // otherwise a Stub.Proxy forwards calls across the binder.
            customTabsService = localInterface != null && localInterface instanceof ICustomTabsService ? (ICustomTabsService) localInterface : new ICustomTabsService.Stub.Proxy(service);
        }
        onCustomTabsServiceConnected(name, new CustomTabsClient(customTabsService, name) {});
    }
}
