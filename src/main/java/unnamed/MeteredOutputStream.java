/*
 * Wraps an OutputStream to record network metrics. After each successful write, a running byte
 * count grows and its new total goes to the NetworkMetricsRecorder. When the wrapped stream throws
 * an IOException, the code records a failure time from timer, finalizes the metric and rethrows
 * the exception. close reports the final count and a completion time before closing the wrapped
 * stream.
 */
package unnamed;

import com.google.android.gms.internal.firebase_perf.zzbt;

import java.io.IOException;
import java.io.OutputStream;

public final class MeteredOutputStream
        extends OutputStream {
    /**
     * -1 means nothing has been written yet; close then skips reporting a byte count.
     */
    public long bytesWritten = -1L;
    public NetworkMetricsRecorder metric;
    public final zzbt timer;
    public OutputStream out;

    public MeteredOutputStream(OutputStream out, NetworkMetricsRecorder metric, zzbt timer) {
        this.out = out;
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public final void close()
            throws IOException {
        // Completion is recorded before out.close, so a close that throws leaves both a completion
        // time and a failure time on the metric.
        if (this.bytesWritten != -1L) {
            this.metric.recordBytesWritten(this.bytesWritten);
        }
        this.metric.recordRequestCompletion(this.timer.c());
        try {
            this.out.close();
            return;
        } catch (IOException e) {
            this.metric.recordFailure(this.timer.c());
            NetworkMetricsUtils.finalizeMetric(this.metric);
            throw e;
        }
    }

    @Override
    public final void flush()
            throws IOException {
        try {
            this.out.flush();
            return;
        } catch (IOException e) {
            this.metric.recordFailure(this.timer.c());
            NetworkMetricsUtils.finalizeMetric(this.metric);
            throw e;
        }
    }

    @Override
    public final void write(int b)
            throws IOException {
        try {
            this.out.write(b);
            // Math.max turns the -1 sentinel into 0 before adding, so a first single-byte write
            // gives a total of 1, not 0.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + 1L;
            this.metric.recordBytesWritten(this.bytesWritten);
            return;
        } catch (IOException e) {
            this.metric.recordFailure(this.timer.c());
            NetworkMetricsUtils.finalizeMetric(this.metric);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer)
            throws IOException {
        try {
            this.out.write(buffer);
            // The count grows only after out.write returns, so a write that throws adds nothing.
            // Example: writing a 5-byte array first gives 0 + 5 = 5.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + buffer.length;
            this.metric.recordBytesWritten(this.bytesWritten);
            return;
        } catch (IOException e) {
            this.metric.recordFailure(this.timer.c());
            NetworkMetricsUtils.finalizeMetric(this.metric);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length)
            throws IOException {
        try {
            this.out.write(buffer, offset, length);
            // Adds length, not buffer.length, so writing bytes 2 to 4 of a 10-byte buffer adds 3.
            this.bytesWritten = Math.max(this.bytesWritten, 0L) + length;
            this.metric.recordBytesWritten(this.bytesWritten);
            return;
        } catch (IOException e) {
            this.metric.recordFailure(this.timer.c());
            NetworkMetricsUtils.finalizeMetric(this.metric);
            throw e;
        }
    }
}
