/*
 * Reuses instances: acquire takes a pooled one or calls create, and release keeps at most 20
 * instances and drops any beyond that.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    public final Queue<T> pool = CollectionPools.createQueue(20);

    public abstract T create();

    public T acquire() {
        T poll = this.pool.poll();
        return poll == null ? create() : poll;
    }

    public void release(T t) {
        if (this.pool.size() < 20) {
            this.pool.offer(t);
        }
    }
}
