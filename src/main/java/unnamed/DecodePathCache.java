/*
 * Caches LoadPath lookups keyed by data, resource and transcode class. get borrows a spare key
 * through lastKey, so a lookup allocates a key only when none is waiting, while put always stores
 * a new key. A null path is stored as the EMPTY_RESULT sentinel, so a cached "no path"
 * (isEmptyResource) can be told apart from a class triple that was never stored (get returns
 * null).
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache
{
    public static final LoadPath<?, ?, ?> EMPTY_RESULT;
    public final SimpleArrayMap<MultiClassKey2, LoadPath<?, ?, ?>> cache;
    /**
     * Holds at most one spare key; getAndSet(null) hands it to exactly one caller, so two threads
     * never mutate the same key.
     */
    public final AtomicReference<MultiClassKey2> lastKey;
    
    static {
        EMPTY_RESULT = new LoadPath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath<Object, Object, Object>(Object.class, Object.class, Object.class, Collections.emptyList(), new IdentityTransformation<Object>(), null)), null);
    }
    
    public DecodePathCache() {
        this.cache = new SimpleArrayMap<MultiClassKey2, LoadPath<?, ?, ?>>();
        this.lastKey = new AtomicReference<MultiClassKey2>();
    }
    
    public final MultiClassKey2 getKey(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass) {
        MultiClassKey2 key;
        if ((key = this.lastKey.getAndSet(null)) == null) {
            key = new MultiClassKey2();
        }
        key.setClasses(dataClass, resourceClass, transcodeClass);
        return key;
    }
    
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(final Class<Data> dataClass, final Class<TResource> resourceClass, final Class<Transcode> transcodeClass) {
        final MultiClassKey2 key = this.getKey(dataClass, resourceClass, transcodeClass);
        final LoadPath<Data, TResource, Transcode> loadPath;
        synchronized (this.cache) {
            loadPath = (LoadPath<Data, TResource, Transcode>)this.cache.get(key);
        }
        // The lookup key is returned for reuse and never enters the map, so mutating it later
        // cannot change stored entries.
        this.lastKey.set(key);
        return loadPath;
    }
    
    public boolean isEmptyResource(final LoadPath<?, ?, ?> loadPath) {
        return DecodePathCache.EMPTY_RESULT.equals(loadPath);
    }
    
    public void put(final Class<?> dataClass, final Class<?> resourceClass, final Class<?> transcodeClass, final LoadPath<?, ?, ?> loadPath) {
        synchronized (this.cache) {
            final SimpleArrayMap<MultiClassKey2, LoadPath<?, ?, ?>> cache = this.cache;
            // A new key is needed here because the borrowed lookup key is overwritten by later
            // calls.
            final MultiClassKey2 key = new MultiClassKey2(dataClass, resourceClass, transcodeClass);
            LoadPath<?, ?, ?> value;
            if (loadPath == null) {
                value = DecodePathCache.EMPTY_RESULT;
            }
            else {
                value = loadPath;
            }
            cache.put(key, value);
        }
    }
}
