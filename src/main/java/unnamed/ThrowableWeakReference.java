/*
 * Weak reference to a Throwable that can serve as a hash key: the hash is the referent's identity
 * hash captured at construction, so it stays fixed after the Throwable is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {

    public final int identityHash;

    public ThrowableWeakReference(Throwable t, ReferenceQueue<Throwable> queue) {
        super(t, queue);
        if (t == null) throw new NullPointerException("The referent cannot be null");
        identityHash = System.identityHashCode(t);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != ThrowableWeakReference.class) return false;
        if (this == o) return true;
        ThrowableWeakReference that = (ThrowableWeakReference) o;
        // Matching identity hashes and the same referent, compared with ==, are both required.
        // After clearing, get returns null, so cleared references with equal hashes compare equal.
        return this.identityHash == that.identityHash && this.get() == that.get();
    }

    @Override
    public int hashCode() {
        return identityHash;
    }
}
