/*
 * A measurement subservice whose onInitialize returns false. uploadPayload first requires that
 * initialization has been checked and that the call runs on the host's worker thread.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzan;

public final class MeasurementSubserviceImpl extends MeasurementSubservice {
    public MeasurementSubserviceImpl(SubserviceHost host) {
        super(host);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final byte[] uploadPayload(zzan data, String str) {
        checkInitialized();
        host.checkOnWorkerThread();
        throw null;
    }
}
