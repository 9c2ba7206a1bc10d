/*
 * Keeps named objects in a map guarded by its own lock. clear() closes each stored Closeable and
 * then calls the onCleared hook. getOrPut keeps the first value stored under a key, and once
 * closed is set, any value it returns is closed first but still returned.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class CloseableCache {
    public final Map<String, Object> map = new HashMap();
    public volatile boolean closed = false;

    public static void closeIfCloseable(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                // The IOException is rethrown unchecked, which stops clear before the remaining
                // values are closed and before onCleared runs.
                throw new RuntimeException(e);
            }
        }
    }

    public final void clear() {
        // Set before the map is walked, so a getOrPut that runs during or after clear closes its
        // value itself.
        this.closed = true;
        if (this.map != null) {
            synchronized (this.map) {
                for (Object value : this.map.values()) {
                    closeIfCloseable(value);
                }
            }
        }
        onCleared();
    }

    public <T> T get(String key) {
        if (this.map == null) {
            return null;
        }
        synchronized (this.map) {
            return (T) this.map.get(key);
        }
    }

    public void onCleared() {
    }

    // Keeps an already stored value; a value handed in after clear() is closed right away.
    public <T> T getOrPut(String key, T value) {
        T stored;
        synchronized (this.map) {
            stored = (T) this.map.get(key);
            if (stored == null) {
                this.map.put(key, value);
            }
        }
        if (stored != null) {
            value = stored;
        }
        if (this.closed) {
            closeIfCloseable(value);
        }
        return value;
    }
}
