/*
 * Caches one value per model and requested width and height in a size-bounded LruCache, using
 * pooled Key objects so lookups need not allocate. get borrows a key from the shared pool, looks
 * up the value and returns the key to the pool. put hands its key to the cache, and the eviction
 * hook returns that key to the pool. A key must not be touched after recycle, since obtain can
 * hand it out again with new values.
 */
package unnamed;

import java.util.Queue;

public class ModelSizeCache<A, B> {
    public final LruCache<Key<A>, B> cache;

    public ModelSizeCache(long maxSize) {
        this.cache = new LruCache<Key<A>, B>(maxSize) {
            @Override
            public void onItemEvicted(Key<A> key, B value) {
                key.recycle();
            }
        };
    }

    public B get(A model, int width, int height) {
        Key obtain = Key.obtain(model, width, height);
        B value = (B) this.cache.get(obtain);
        obtain.recycle();
        return value;
    }

    public void put(A model, int n, int n2, B b) {
        Key<A> obtain = Key.obtain(model, n, n2);
        this.cache.put(obtain, b);
    }

    public static final class Key<A> {

        /**
         * A single pool is shared by every cache. poll and offer are guarded by locking on the
         * queue itself, because it can be reached from several threads.
         */
        public static final Queue<Key<?>> KEY_POOL = CollectionPools.createQueue(0);

        public int height;
        public int width;
        public A model;

        public static <A> Key<A> obtain(A model, int width, int height) {
            Key<A> key;
            synchronized (KEY_POOL) {
                key = (Key<A>) KEY_POOL.poll();
            }

            if (key == null) {
                key = new Key<>();
            }

            // Keys taken from the pool still hold their previous values, so every obtain
            // overwrites all three fields.
            key.setValues(model, width, height);

            return key;
        }

        public final void setValues(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public void recycle() {
            synchronized (KEY_POOL) {
                KEY_POOL.offer(this);
            }
        }

        /**
         * Equality and hashing depend on model, width and height, which pooled keys change. model
         * must be non-null, or both equals and hashCode throw NullPointerException.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key<?> other = (Key<?>) o;
                return width == other.width && height == other.height && model.equals(other.model);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = height;
            result = 31 * result + width;
            result = 31 * result + model.hashCode();
            return result;
        }
    }
}
