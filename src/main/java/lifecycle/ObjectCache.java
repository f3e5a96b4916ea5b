package lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds keyed values. While {@link #closeOnReplace} is set, a {@link Closeable} value
 * returned by {@link #getOrPut} is closed before it is returned.
 * <p>
 * `null` values are allowed.
 */
public abstract class ObjectCache {
	public final Map<String, Object> values = new HashMap<>();
	public volatile boolean closeOnReplace = false;

	@SuppressWarnings("unchecked")
	public <T> T get(String key) {
		if (values == null) {
			return null;
		}
		synchronized (values) {
			return (T) values.get(key);
		}
	}

	/**
	 * Stores the value if the key has none yet and returns the stored one.
	 * It closes the returned value while the flag is set.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getOrPut(String key, T value) {
		// A key mapped to null reads the same as a missing key, so a stored null is overwritten by
		// the next call.
		Object existing;
		synchronized (values) {
			existing = values.get(key);
			if (existing == null) {
				values.put(key, value);
			}
		}
		if (existing != null) {
			value = (T) existing;
		}

		// Runs outside the lock and closes whichever value is returned, freshly stored or already
		// present, while it stays in the map.
		if (closeOnReplace && value instanceof Closeable) {
			try {
				((Closeable) value).close();
			} catch (IOException e) {
				// The close failure is rethrown unchecked, and the value stays in the map.
				throw new RuntimeException(e);
			}
		}

		return value;
	}

	public void onCleared() {
		//hook for override
	}
}
