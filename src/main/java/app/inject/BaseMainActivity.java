package app.inject;

/**
 * Activity base that builds its component lazily on first access.
 */
public abstract class BaseMainActivity extends i.d_2 implements kc.b_2 {
    public volatile ic.a_2 componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseMainActivity() {
        // Registered in the constructor so injection happens before the activity uses any injected
        // field.
        m(new MainActivityContextCallback(this));
    }

    @Override
    public final Object e() {
        // Double-checked lock: volatile plus the inner recheck ensure only one manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new ic.a_2(this);
                }
            }
        }
        return componentManager.e();
    }
}
