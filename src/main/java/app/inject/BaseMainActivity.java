/*
 * Activity base that builds its Hilt activity component on first request and injects itself when a
 * context becomes available. generatedComponent creates the manager under double-checked locking
 * on componentLock, and the volatile field publishes the finished manager to other threads.
 */
package app.inject;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseMainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * MainActivityContextCallback, registered by the constructor, sets this so injection runs once
     * per activity instance.
     */
    public boolean injected = false;

    public BaseMainActivity() {
        addOnContextAvailableListener(new MainActivityContextCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
