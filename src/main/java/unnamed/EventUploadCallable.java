/*
 * Callable that works through the object returned by Measurement.k for the stored owner. It first
 * calls e0 on that object, then returns the bytes from v on its Y, given the stored event and
 * package name.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzan;

import java.util.concurrent.Callable;

public final class EventUploadCallable implements Callable<byte[]> {
    public final Measurement owner;
    public final zzan event;
    public final String packageName;

    public EventUploadCallable(Measurement measurement, zzan event, String packageName) {
        this.owner = measurement;
        this.event = event;
        this.packageName = packageName;
    }

    @Override
    public final byte[] call() throws Exception {
        // e0 runs before the byte-producing step on every call, and an exception from either
        // propagates to whoever invokes call.
        Measurement.k(this.owner).e0();
        // The bytes produced by the upload step are returned to the caller.
        return Measurement.k(this.owner).Y().v(this.event, this.packageName);
    }
}
