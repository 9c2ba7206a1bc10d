package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * A transformation that simply returns the given {@link Resource} and performs no other work.
 *
 * @param <T> The type of resource being transformed.
 */
public final class NoTransformation<T> implements Transformation<T> {
  /**
   * One shared instance serves every T, because transform never looks at the resource type.
   */
  public static final Transformation<?> INSTANCE = new NoTransformation<>();

  @SuppressWarnings("unchecked")
  public static <T> NoTransformation<T> getInstance() {
    return (NoTransformation<T>) INSTANCE;
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    // The same resource object is returned; nothing is copied or reallocated.
    return resource;
  }

  /**
   * Nothing is written to the digest, so this transformation adds no bytes to the cache key.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Do nothing.
  }
}
