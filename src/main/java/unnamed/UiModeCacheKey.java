/*
 * Wraps another cache key together with the night-mode bits of the UI configuration. Entries made
 * in light and dark mode therefore differ both in equals and hashCode and in the disk-cache
 * digest.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class UiModeCacheKey implements CacheKey2 {
    public final int uiMode;
    public final CacheKey2 cacheKey;

    public UiModeCacheKey(int uiMode, CacheKey2 cacheKey) {
        this.uiMode = uiMode;
        this.cacheKey = cacheKey;
    }

    public static CacheKey2 forContext(Context context) {
        CacheKey2 signature = AppVersionSignature.getSignature(context);
        // The mask keeps only the night bits, so other parts of uiMode such as the device type do
        // not split the cache.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeCacheKey(nightMode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeCacheKey) {
            UiModeCacheKey other = (UiModeCacheKey) o;
            return uiMode == other.uiMode && cacheKey.equals(other.cacheKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hashCode(cacheKey, uiMode);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        cacheKey.updateDiskCacheKey(messageDigest);
        // The 4 big-endian bytes of the night-mode value are appended after the wrapped key's own
        // bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }
}
