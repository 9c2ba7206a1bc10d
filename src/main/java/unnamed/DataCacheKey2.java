/*
 * Cache key made of two keys, a source key and a signature. Both take part in equality, in the
 * hash and in the disk-cache digest, so two data keys match only when both parts match.
 */
package unnamed;

import java.security.MessageDigest;

/**
 * A {@link CacheKey2} that wraps another key and a signature.
 */
public final class DataCacheKey2 implements CacheKey2 {
    public final CacheKey2 sourceKey;
    public final CacheKey2 signature;

    public DataCacheKey2(CacheKey2 sourceKey, CacheKey2 signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey2) {
            DataCacheKey2 other = (DataCacheKey2) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination: for example, hashes 2 and 5 give 31 * 2 + 5 = 67, so
        // swapping the two parts usually changes the hash.
        int result = sourceKey.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key is fed first and the signature second; changing this order changes every
        // disk-cache digest this key produces.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }
}
