/*
 * Static helpers that wrap a z49 job, look one up in a context and cancel it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobKt {
    public static final b39 asCoroutineScope(z49 job) {
        return new b59(job);
    }

    public static final z49 asJobHandle(z49 job) {
        return c59.a(job);
    }

    public static b39 asCoroutineScope$default(z49 job, int mask, Object obj) {
        // When bit 0 of mask is set, the given job is replaced by null before delegating.
        if ((mask & 1) != 0) {
            job = null;
        }
        return c59.a(job);
    }

    public static z49 asJobHandle$default(z49 job, int mask, Object obj) {
        if ((mask & 1) != 0) {
            job = null;
        }
        return c59.b(job);
    }

    public static final void cancelJob(rx8 coroutineContext, CancellationException cancellationException) {
        // A context without a z49.T entry is left as it is.
        z49 job = coroutineContext.get(z49.T);
        if (job != null) {
            job.J(cancellationException);
        }
    }
}
