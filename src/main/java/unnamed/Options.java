/*
 * Typed option map that doubles as a cache key. setOption stores values, and getOption falls back
 * to the option's own c() when nothing is stored. Equality, hashing and the disk-cache digest use
 * only the stored map, so an option left unset adds nothing to any of them.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements Key {

    public final IndexedArrayMap<Option<?>, Object> values = new HashCachingArrayMap<>();

    public <T> Options setOption(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    public <T> T getOption(Option<T> option) {
        Object value;
        // containsKey is used rather than a null check, so a stored null comes back as null
        // instead of being replaced by the fallback.
        if (this.values.containsKey(option)) {
            value = this.values.get(option);
        } else {
            value = option.c();
        }

        // Unchecked cast; the signature of setOption keeps each stored value in line with its
        // option's T.
        return (T) value;
    }

    public void putAll(Options other) {
        // Entries from other overwrite entries with the same key here.
        this.values.putAll(other.values);
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        boolean result;
        if (other instanceof Options) {
            Options options = (Options) other;
            result = this.values.equals(options.values);
        } else {
            result = false;
        }

        if (!result) {
            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // Walks the map by index, feeding each key and value pair to that key's g method, so the
        // digest follows the map's index order.
        for (int i = 0; i < this.values.size(); i++) {
            updateDigest(this.values.keyAt(i), this.values.valueAt(i), digest);
        }
    }

    public static <T> void updateDigest(Option<T> option, Object value, MessageDigest digest) {
        option.g((T) value, digest);
    }
}
