package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class CloseableCache {
    public final Map<String, Object> map = new HashMap();
    public volatile boolean closed = false;

    public static void closeIfCloseable(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                // A failing close aborts clear() midway: later values stay open and onCleared is
                // skipped.
                throw new RuntimeException(e);
            }
        }
    }

    public final void clear() {
        // Set before the sweep so that a getOrPut racing with clear() sees it and closes the value
        // it returns.
        this.closed = true;
        Map<String, Object> map2 = this.map;
        if (map2 != null) {
            synchronized (map2) {
                for (Object obj : this.map.values()) {
                    closeIfCloseable(obj);
                }
            }
        }
        // Runs after every stored value has been closed.
        onCleared();
    }

    public <T> T get(String str) {
        Map<String, Object> map2 = this.map;
        if (map2 == null) {
            return null;
        }
        synchronized (map2) {
            return (T) this.map.get(str);
        }
    }

    public void onCleared() {
    }

    // Keeps an already stored value; a value handed in after clear() is closed right away.
    public <T> T getOrPut(String str, T t) {
        T t2;
        Map<String, Object> map2 = this.map;
        synchronized (map2) {
            t2 = (T) map2.get(str);
            if (t2 == null) {
                this.map.put(str, t);
            }
        }
        if (t2 != null) {
            t = t2;
        }
        if (this.closed) {
            closeIfCloseable(t);
        }
        return t;
    }
}
