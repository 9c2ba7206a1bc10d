/*
 * Owns one ExpiringCache built from a capacity, duration and time unit. The no-argument
 * constructor uses capacity 5 and a five-minute duration.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class ExpiringCacheHolder {
   public final ExpiringCache cache;

    public final ExpiringCache getCache() {
        return this.cache;
    }

   public ExpiringCacheHolder() {
      this(5, 5L, TimeUnit.MINUTES);
   }

   public ExpiringCacheHolder(int capacity, long duration, TimeUnit timeUnit) {
      Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
      this.cache = new ExpiringCache(capacity, duration, timeUnit);
   }
}
