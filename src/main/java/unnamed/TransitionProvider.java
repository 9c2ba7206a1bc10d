package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Chooses a transition for a loaded resource, based on its Glide DataSource and whether it came
 * from the memory cache.
 */
public interface TransitionProvider<R> {
    ResourceTransition<R> buildTransition(DataSource dataSource, boolean isFromMemoryCache);
}
