/*
 * Caches lists of classes keyed by an ordered pair of classes, locking on the map for every read
 * and every write.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ClassPairCache {
    // The lookup key is reused between calls instead of allocating a new one each time.
    public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();
    public final u4<MultiClassKey, List<Class<?>>> cache = new u4<>();

    public List<Class<?>> get(Class<?> first, Class<?> second) {
        // Taking the shared key leaves null behind, so a concurrent caller builds its own key
        // instead of changing one in use.
        MultiClassKey key = this.reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(first, second);
        } else {
            key.set(first, second);
        }
        List<Class<?>> list;
        synchronized (this.cache) {
            list = this.cache.get(key);
        }
        this.reusableKey.set(key);
        return list;
    }

    public void put(Class<?> first, Class<?> second, List<Class<?>> list) {
        synchronized (this.cache) {
            // A fresh key is stored because the shared key is changed on every get.
            this.cache.put(new MultiClassKey(first, second), list);
        }
    }
}
