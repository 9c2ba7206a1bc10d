/*
 * Cache key that pairs a source key with a signature. The digest is fed the source key first and
 * then the signature, so the order of the two updates is part of the disk key. Equality needs both
 * parts to be equal, and the hash is source * 31 + signature; for example, hashes 2 and 5 give 67.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        this.sourceKey.updateDiskCacheKey(md);
        this.signature.updateDiskCacheKey(md);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) o;
        if (!this.sourceKey.equals(other.sourceKey) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
