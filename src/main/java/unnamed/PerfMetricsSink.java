/*
 * Declares a PerfEventSink that also provides metadata, an event stream and a count, and that
 * writes zzeo payloads, which may throw IOException.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzeo;

import java.io.IOException;

public interface PerfMetricsSink extends PerfEventSink {
    PerfMetadata getMetadata();

    PerfEventStream getEventStream();

    int getCount();

    void write(zzeo payload) throws IOException;
}
