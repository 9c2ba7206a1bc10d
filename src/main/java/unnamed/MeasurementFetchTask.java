/*
 * Runs a metadata lookup as a Callable. call makes sure the measurement service is open, then asks
 * its database for the entry matching metadata.a and the two keys, and returns whatever that
 * lookup gives.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

import java.util.concurrent.Callable;

public final class MeasurementFetchTask implements Callable {
    public final zzm metadata;
    public final String firstKey;
    public final String secondKey;
    public final Measurement measurement;

    public MeasurementFetchTask(Measurement measurement, zzm metadata, String firstKey, String secondKey) {
        this.measurement = measurement;
        this.metadata = metadata;
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    @Override
    public final Object call() throws Exception {
        // Opening comes first, so the database fetched on the next line belongs to a service that
        // has been opened.
        Measurement.getService(this.measurement).ensureOpened();
        return Measurement.getService(this.measurement).getDatabase().fetchMetadata(this.metadata.a, this.firstKey, this.secondKey);
    }
}
