/*
 * Immutable value holding a backend call's status and a wait time in milliseconds. The two are
 * exposed through the accessors b and c that BackendResponse requires, and equality, hashing and
 * text are all built from both fields.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class AutoValue_BackendResponse extends BackendResponse {
    public final long nextRequestWaitMillis;
    public final Status status;

    /**
     * A null status throws NullPointerException before the object is usable. The wait value is
     * stored as given, so zero or negative longs are accepted.
     */
    public AutoValue_BackendResponse(Status status, long nextRequestWaitMillis) {
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public long b() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public Status c() {
        return this.status;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any BackendResponse, not only this class, when status matches by equals and the
        // wait matches by value.
        return (!(obj instanceof BackendResponse) || !this.status.equals(((BackendResponse) obj).c()) || this.nextRequestWaitMillis != ((BackendResponse) obj).b()) ? false : true;
    }

    @Override
    public int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the long to an int by XOR of its high and low 32 bits, then combines that with the
        // scaled status hash.
        return ((this.status.hashCode() ^ 1000003) * 1000003) ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
