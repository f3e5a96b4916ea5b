package binding;

/**
 * Simple mutex for synchronization.
 */
public class SyncLock {
    /**
     * The method body is empty; calling it just takes and releases this object's monitor.
     */
    public synchronized void sync(int api) {
    }
}
