/*
 * Mutable float point that is recycled through one static ObjectPool, created with size 32 and a
 * replenish percentage of 0.5. obtain, obtainAt and copyOf all take an instance from the pool;
 * release hands it back, after which the caller should stop using it.
 */
package unnamed;

public class PooledPointF extends ObjectPool.Poolable {
    public static ObjectPool<PooledPointF> pool;

    public float x;
    public float y;

    public PooledPointF() {
    }

    public PooledPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static PooledPointF obtain() {
        // The coordinates are not reset, so a recycled instance may still hold the values of its
        // earlier use.
        return pool.get();
    }

    public static PooledPointF obtainAt(float x, float y) {
        PooledPointF p = pool.get();
        p.x = x;
        p.y = y;
        return p;
    }

    public static PooledPointF copyOf(PooledPointF p) {
        PooledPointF p1 = pool.get();
        p1.x = p.x;
        p1.y = p.y;
        return p1;
    }

    public static void release(PooledPointF p) {
        pool.recycle(p);
    }

    @Override
    public ObjectPool.Poolable instantiate() {
        return new PooledPointF(0.0f, 0.0f);
    }


    static {
        pool = ObjectPool.create(32, new PooledPointF(0.0f, 0.0f));
        pool.setReplenishPercentage(0.5f);
    }
}
