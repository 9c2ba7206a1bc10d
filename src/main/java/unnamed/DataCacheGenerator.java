/*
 * Tries to serve a load from the disk cache. For each cache key in turn, it looks up a cached file
 * under that key combined with the helper's signature. It then tries the model loaders for that
 * file until one builds load data whose data class has a load path, and starts fetching with it.
 * Results arrive in onDataReady or onLoadFailed and go to the callback as disk-cache data for the
 * current source key. Progress is kept in the index fields, so each startNext call continues where
 * the previous one stopped.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public File cacheFile;
    public final List<Key> cacheKeys;
    public final LoadContext<?> helper;
    public volatile ModelLoader.LoadData<?> loadData;
    public int modelLoaderIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public Key sourceKey;
    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIdIndex = -1;

    public DataCacheGenerator(LoadContext<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    public DataCacheGenerator(List<Key> cacheKeys, LoadContext<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        boolean started = false;
        while (true) {
            // While loaders remain for the current file, they are tried in order. If none of them
            // starts, this call returns false, and the next call moves on to the following cache
            // key because the loader list is then exhausted.
            if (!(this.modelLoaders == null || !hasNextModelLoader())) {
                // Cleared before the next attempt, so cancel does nothing while no fetcher has
                // been chosen.
                this.loadData = null;
                while (!started && hasNextModelLoader()) {
                    ModelLoader<File, ?> modelLoader = this.modelLoaders.get(this.modelLoaderIndex++);
                    this.loadData = modelLoader.buildLoadData(this.cacheFile, this.helper.getWidth(), this.helper.getHeight(), this.helper.getOptions());
                    // Loaders that return no load data, or whose data class the helper has no load
                    // path for, are skipped.
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                        this.loadData.fetcher.loadData(this.helper.getPriority(), this);
                        started = true;
                    }
                }
                return started;
            }
            this.sourceIdIndex++;
            if (this.sourceIdIndex >= this.cacheKeys.size()) {
                return false;
            }
            Key sourceId = this.cacheKeys.get(this.sourceIdIndex);
            // The lookup key includes the helper's signature, so an entry stored under a different
            // signature is a miss.
            File cached = this.helper.getDiskCache().get(new DataCacheKey2(sourceId, this.helper.getSignature()));
            this.cacheFile = cached;
            // A miss leaves the loader state unchanged, and the loop moves on to the next key.
            if (cached != null) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.helper.getModelLoaders(cached);
                this.modelLoaderIndex = 0;
            }
        }
    }

    public final boolean hasNextModelLoader() {
        return this.modelLoaderIndex < this.modelLoaders.size();
    }

    @Override
    public void onLoadFailed(Exception e) {
        // Reports failure for the current source key as coming from the data disk cache.
        this.callback.onDataFetcherFailed(this.sourceKey, e, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = this.loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        // sourceKey is passed in both key positions of the callback.
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.sourceKey);
    }
}
