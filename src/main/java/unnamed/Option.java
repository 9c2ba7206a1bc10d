/*
 * A typed option named by a string key, with a default value and an updater that writes the key
 * bytes and a value into a MessageDigest. Equality and hashing use only the key, so options with
 * the same key but different defaults are equal. The factories e and f build options with the
 * no-op updater.
 */
package unnamed;

import java.security.MessageDigest;

public final class Option<T> {
    // Updater that writes nothing into the digest
    public static final b<Object> e = new b<Object>() {
        @Override
        public void a(byte[] bytes, Object value, MessageDigest messageDigest) {
        }
    };
    // Writes the key bytes and value into a digest
    public final b<T> b;
    public final String key;
    // Cached bytes of the key, filled on first use
    public volatile byte[] d;
    // Default value
    public final T a;

    public Option(String key, T value, b<T> updater) {
        Checks.checkNotEmpty(key);
        this.key = key;
        this.a = value;
        Checks.checkNotNull(updater);
        this.b = updater;
    }

    public static <T> Option<T> a(String key2, T value2, b<T> updater) {
        return new Option<>(key2, value2, updater);
    }

    public static <T> b<T> b() {
        // One shared no-op updater serves every type through an unchecked cast, which works
        // because it never reads its value.
        return (b<T>) e;
    }

    public static <T> Option<T> e(String key2) {
        // With no default given, c returns null for this option.
        return new Option<>(key2, null, b());
    }

    public static <T> Option<T> f(String key2, T value2) {
        return new Option<>(key2, value2, b());
    }

    public T c() {
        return this.a;
    }

    public final byte[] d() {
        // Fills the cache without a lock. Two threads may each encode the key, but both get equal
        // bytes, and volatile makes the stored array visible to other threads.
        if (this.d == null) {
            this.d = this.key.getBytes(KeyEncoding.CHARSET);
        }
        return this.d;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            return this.key.equals(((Option) o).key);
        }
        return false;
    }

    public void g(T value2, MessageDigest messageDigest) {
        // The updater receives the cached key bytes, the same array on every call.
        this.b.a(d(), value2, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public interface b<T> {
        void a(byte[] bytes, T value, MessageDigest messageDigest);
    }
}
