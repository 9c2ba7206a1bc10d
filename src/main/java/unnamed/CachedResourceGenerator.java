/*
 * Looks for an already transformed resource in the disk cache and, on a hit, starts a model loader
 * that reads the cached file. startNext walks each pair of source key and registered resource
 * class, builds a ResourceCacheKey for it and asks the disk cache for a file. When a file turns
 * up, it tries that file's model loaders in order until one gives load data whose data class has a
 * load path. The fetcher then reports through onDataReady or onLoadFailed, which forward to the
 * callback. The indices persist between calls, so a later startNext resumes where the previous one
 * stopped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class CachedResourceGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {

    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public final LoadContext<?> helper;
    public File cacheFile;
    public int modelLoaderIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public CacheKey sourceKey;
    /**
     * Starts at -1 so the first increment in startNext selects resource class 0.
     */
    public int resourceClassIndex = -1;
    /**
     * Holds the most recent load data tried. cancel and both data callbacks read whatever value
     * was assigned last.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public ResourceCacheKey originalKey;
    public int sourceIndex;

    public CachedResourceGenerator(
            LoadContext<?> helper,
            DataFetcherGenerator.FetcherReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        boolean started = false;
        List<CacheKey> cacheKeys = helper.getCacheKeys();
        // With no cache keys there is nothing to look up, so no fetch starts.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        List resourceClasses = helper.getRegisteredResourceClasses();
        if (resourceClasses.isEmpty()) {
            // When no resource class is registered, a File target just reports no start. Any other
            // target type has no load path and raises an error.
            if (File.class.equals(helper.getTranscodeClass())) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + helper.getModelClass() + " to " + helper.getTranscodeClass());
        }
        while (true) {
            // Resumes from the previous call: loaders left untried for the current cache file are
            // tried before the next key and class pair.
            if (modelLoaders != null && hasNextModelLoader()) {
                loadData = null;
                // Stops at the first loader whose load data is non-null and whose data class has a
                // load path. Rejected loaders are not retried later, because the index has already
                // moved past them.
                while (!started && hasNextModelLoader()) {
                    loadData = modelLoaders.get(modelLoaderIndex++).buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
                    if (loadData == null || !helper.hasLoadPath(loadData.fetcher.getDataClass())) continue;
                    loadData.fetcher.loadData(helper.getPriority(), this);
                    started = true;
                }
                // Returns here whether or not a loader started. The remaining key and class pairs
                // are left for a later call, which finds no loaders left and moves on.
                return started;
            }
            resourceClassIndex++;
            // Example with 2 cache keys and 3 resource classes: pairs are visited as (0,0), (0,1),
            // (0,2), (1,0), and so on. After (1,2), sourceIndex reaches 2 and the method returns
            // false.
            if (resourceClassIndex >= resourceClasses.size()) {
                this.sourceIndex++;
                if (this.sourceIndex >= cacheKeys.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            CacheKey sourceId = cacheKeys.get(this.sourceIndex);
            Class resourceClass = (Class) resourceClasses.get(this.resourceClassIndex);
            Transformation transformation = this.helper.getTransformation(resourceClass);
            originalKey = new ResourceCacheKey(this.helper.getArrayPool(), sourceId, this.helper.getSignature(), this.helper.getWidth(), this.helper.getHeight(), transformation, resourceClass, this.helper.getOptions());
            cacheFile = this.helper.getDiskCache().get(originalKey);
            File cacheFile = this.cacheFile;
            // A cache miss moves straight on to the next pair.
            if (cacheFile == null) continue;
            this.sourceKey = sourceId;
            this.modelLoaders = this.helper.getModelLoaders(cacheFile);
            this.modelLoaderIndex = 0;
        }
    }

    /**
     * modelLoaders must already be set before this is called.
     */
    public final boolean hasNextModelLoader() {
        return this.modelLoaderIndex < this.modelLoaders.size();
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Reports the originalKey and the fetcher from the last loader tried, tagged as coming
        // from the resource disk cache.
        this.callback.onDataFetcherFailed(this.originalKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> h = this.loadData;
        if (h != null) {
            h.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object object) {
        // Passes sourceKey as the key and originalKey as the extra key.
        this.callback.onDataFetcherReady(this.sourceKey, object, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.originalKey);
    }
}
