/*
 * Immutable cache settings created through an AutoValue-generated builder, with a preset DEFAULT
 * instance.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheConfig {

  /**
   * DEFAULT works out to 10,485,760 bytes of total size, 10,000 entries, 200 parallel operations,
   * an 81,920-byte buffer and a maximum age of 604,800,000 ms.
   */
  public static final CacheConfig DEFAULT =
      CacheConfig.builder()
          .setMaxSizeBytes(10 * 1024 * 1024)
          .setMaxParallelism(200)
          .setEntryLimit(10 * 1000)
          .setMaxAgeMillis(7 * 24 * 60 * 60 * 1000L) // 7 days in millis
          .setBufferSize(80 * 1024)
          .build();

  public static CacheConfig.CacheConfigBuilder builder() {
    return new AutoValue_CacheConfig.Builder();
  }

  public abstract long getMaxSizeBytes();

  public abstract int getEntryLimit();

  public abstract int getMaxParallelism();

  public abstract long getMaxAgeMillis();

  public abstract int getBufferSize();

  /**
   * AutoValue generates this builder, and because every property is a primitive, build() fails if
   * any setter was left uncalled.
   */
  @AutoValue.Builder
  public abstract static class CacheConfigBuilder {
    public abstract CacheConfig.CacheConfigBuilder setMaxSizeBytes(long maxSizeBytes);
    public abstract CacheConfig.CacheConfigBuilder setMaxParallelism(int maxValue);
    public abstract CacheConfig.CacheConfigBuilder setEntryLimit(int entryLimit);
    public abstract CacheConfig.CacheConfigBuilder setMaxAgeMillis(long maxAgeMillis);
    public abstract CacheConfig.CacheConfigBuilder setBufferSize(int bufferSize);

    public abstract CacheConfig build();
  }
}
