/*
 * Tracks resources that are in use, by key, through weak references, so an entry can go away once
 * its EngineResource is garbage-collected. activate stores a new weak reference and resets any
 * reference it replaces. deactivate removes an entry, and get also cleans up an entry whose
 * referent is already gone. A background task started in the constructor blocks on the reference
 * queue, cleans up each collected reference, and then runs the optional cleanup callback. Map
 * access happens under the instance lock, while the listener is called outside it. Cleanup of a
 * cacheable reference calls the listener, so setListener has to run before that happens.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {
    public EngineResource.ResourceListener listener;
    public volatile CleanupCallback cleanupCallback;
    public final Executor executor;
    public final boolean isCacheEnabled;
    /**
     * Holds at most one reference per key, because activate replaces the previous reference and
     * resets it.
     */
    public final Map<CacheKey2, ResourceWeakReference> activeResources = new HashMap();
    /**
     * Volatile so that a change made on another thread is seen by the cleanup loop, which reads it
     * before each blocking wait.
     */
    public volatile boolean isShutdown;
    /**
     * Every ResourceWeakReference registers with this queue, so the collector queues it once its
     * EngineResource is no longer reachable.
     */
    public final ReferenceQueue<EngineResource<?>> referenceQueue = new ReferenceQueue();

    /**
     * The single worker thread lowers its own priority before it runs its only task, the cleanup
     * loop.
     */
    public ActiveResources(boolean isCacheEnabled) {
        this(isCacheEnabled, Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable runnable) {
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(10);
                        runnable.run();
                    }
                }, "glide-active-resources");
            }
        }));
    }

    public ActiveResources(boolean isCacheEnabled, Executor executor) {
        this.isCacheEnabled = isCacheEnabled;
        this.executor = executor;
        // The loop holds the executor's thread for as long as isShutdown stays false.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                ActiveResources.this.cleanReferenceQueue();
            }
        });
    }

    public void setListener(EngineResource.ResourceListener resourceListener) {
        // Locks are taken in a fixed order: the listener's monitor first, then this object.
        synchronized (resourceListener) {
            synchronized (this) {
                this.listener = resourceListener;
            }
        }
    }

    public synchronized void activate(CacheKey2 cacheKey2, EngineResource<?> engineResource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(cacheKey2, engineResource, this.referenceQueue, this.isCacheEnabled);
        // put returns the reference it displaced. Resetting that reference clears its referent, so
        // the collector will not queue it later. Nulling its resource also makes cleanupResource
        // stop before it notifies the listener.
        resourceWeakReference = (ResourceWeakReference) this.activeResources.put(cacheKey2, resourceWeakReference);
        if (resourceWeakReference != null) {
            resourceWeakReference.reset();
        }
    }

    public synchronized void deactivate(CacheKey2 cacheKey2) {
        ResourceWeakReference resourceWeakReference = this.activeResources.remove(cacheKey2);
        if (resourceWeakReference != null) {
            resourceWeakReference.reset();
        }
    }

    public synchronized EngineResource<?> get(CacheKey2 cacheKey2) {
        ResourceWeakReference resourceWeakReference = this.activeResources.get(cacheKey2);
        if (resourceWeakReference == null) {
            return null;
        }
        // A null referent means the resource was collected but not yet taken off the queue. It is
        // cleaned up here instead of waiting for the loop, and null is returned.
        EngineResource<?> engineResource = resourceWeakReference.get();
        if (engineResource == null) {
            cleanupResource(resourceWeakReference);
        }
        return engineResource;
    }

    public void cleanReferenceQueue() {
        while (!this.isShutdown) {
            try {
                // remove() blocks until a reference is queued. An interrupt re-sets the thread's
                // interrupt flag, and the loop checks isShutdown again.
                cleanupResource((ResourceWeakReference) this.referenceQueue.remove());
                CleanupCallback cleanupCallback = this.cleanupCallback;
                if (cleanupCallback != null) {
                    cleanupCallback.onCleanup();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Called from both get and the background loop. It removes the key under the lock. Only a
     * cacheable reference that still holds its Resource goes on: that Resource is wrapped in a new
     * EngineResource and reported to the listener as released.
     */
    public void cleanupResource(ResourceWeakReference resourceWeakReference) {
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            if (!resourceWeakReference.isCacheable || resourceWeakReference.resource == null) {
                return;
            }
        }
        // The listener is notified outside the lock
        EngineResource engineResource = new EngineResource(resourceWeakReference.resource, true, false, resourceWeakReference.key, this.listener);
        this.listener.onResourceReleased(resourceWeakReference.key, engineResource);
    }

    public interface CleanupCallback {
        void onCleanup();
    }

    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final boolean isCacheable;
        public final CacheKey2 key;
        public Resource<?> resource;

        /**
         * The Resource is held strongly only when the engine resource is cacheable and caching is
         * enabled, so it outlives the collected wrapper and can be handed back. isCacheable
         * records only the engine resource's own flag.
         */
        public ResourceWeakReference(CacheKey2 cacheKey2, EngineResource<?> engineResource, ReferenceQueue<? super EngineResource<?>> referenceQueue, boolean z) {
            super(engineResource, referenceQueue);
            Preconditions.checkNotNull(cacheKey2);
            this.key = cacheKey2;
            Resource resource = null;
            if (engineResource.isCacheable() && z) {
                Resource resource2 = engineResource.getResource();
                Preconditions.checkNotNull(resource2);
                resource = resource2;
            }
            this.resource = resource;
            this.isCacheable = engineResource.isCacheable();
        }

        /**
         * After a reset the reference is neither queued by the collector nor reported by
         * cleanupResource.
         */
        public void reset() {
            this.resource = null;
            clear();
        }
    }
}
