/*
 * Pooled wrapper that keeps a resource from being recycled while it is locked. obtain takes an
 * instance from POOL and locks it; requestRecycle only marks the wrapper while it is locked, and
 * whichever of unlock and requestRecycle runs last recycles the inner resource and returns the
 * wrapper to the pool. Both of these state changes are synchronized on the wrapper.
 */
package unnamed;

public final class LockedResource<Z> implements Resource<Z>, PoolItem {
    public static final Pool<LockedResource<?>> POOL = ObjectPools.pool(20, new ObjectCreator<LockedResource<?>>() {
        @Override
        public LockedResource<?> create() {
            return new LockedResource<>();
        }
    });
    public Resource<Z> resource;
    /**
     * True while locked: initialize sets it and unlock clears it.
     */
    public boolean isCacheable;
    /**
     * Records that recycling was requested, so unlock can complete it.
     */
    public boolean isRecycled;
    public final StateVerifier stateVerifier = StateVerifier.newInstance();

    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        LockedResource<?> pooled = POOL.acquire();
        Preconditions.checkNotNull(pooled);
        LockedResource<Z> lockedResource = (LockedResource<Z>) pooled;
        lockedResource.initialize(resource);
        return lockedResource;
    }

    /**
     * Clears the reference before release so the pooled wrapper holds nothing of the old resource.
     */
    public final void recycle() {
        this.resource = null;
        POOL.release(this);
    }

    /**
     * Unlocking twice throws; a recycle requested while locked runs now.
     */
    public synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        if (this.isCacheable) {
            this.isCacheable = false;
            if (this.isRecycled) {
                requestRecycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public Z get() {
        return this.resource.get();
    }

    @Override
    public int getSize() {
        return this.resource.getSize();
    }

    @Override
    public synchronized void requestRecycle() {
        this.stateVerifier.throwIfRecycled();
        this.isRecycled = true;
        if (!this.isCacheable) {
            this.resource.requestRecycle();
            recycle();
        }
    }

    /**
     * Resets both flags, because instances come back from the pool in whatever state they were
     * left in.
     */
    public final void initialize(Resource<Z> resource) {
        this.isRecycled = false;
        this.isCacheable = true;
        this.resource = resource;
    }
}
