package unnamed;

import java.io.File;

/**
 * A disk cache implementation that does nothing, for use when the caller wants to disable disk
 * caching.
 */
public class NullDiskCache implements DiskCache {
    @Override
    public void put(CacheKey key, DiskCache.Writer writer) {
        // Do nothing.
    }

    @Override
    public File get(CacheKey key) {
        // Always a miss, since put stores nothing.
        return null;
    }
}
