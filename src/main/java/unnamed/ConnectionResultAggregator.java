/*
 * Gathers a connection result and a message for each key until pendingCount reaches zero, then
 * completes completionSource one time. If any result failed, it completes with an
 * AvailabilityException that carries every result; otherwise it completes with the message map.
 * The two maps, pendingCount and completionSource must be set before the first callback.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.Map;
import java.util.Set;

public final class ConnectionResultAggregator {
    public CompactArrayMap<ServiceKey<?>, String> errorMessages;

    public CompletionSource<Map<ServiceKey<?>, String>> completionSource;

    public int pendingCount;

    public boolean hasFailure = false;

    public CompactArrayMap<ServiceKey<?>, ConnectionResult> results;

    public final Set<ServiceKey<?>> getClients() {
        return this.results.keySet();
    }

    // Completes once every pending key has reported; fails if any connection was unsuccessful.
    public final void onConnectionResult(ServiceKey<?> serviceKey, ConnectionResult connectionResult, String str) {
        this.results.put(serviceKey, connectionResult);
        this.errorMessages.put(serviceKey, str);
        // The count drops on every call, even when the key repeats. With pendingCount 2, two calls
        // finish the work, even if both are for the same key.
        int i = this.pendingCount - 1;
        this.pendingCount = i;
        // Once hasFailure is set, it stays set, so a later success cannot undo an earlier failure.
        if (!connectionResult.isSuccess()) {
            this.hasFailure = true;
        }
        if (i == 0) {
            if (this.hasFailure) {
                this.completionSource.setException(new AvailabilityException(this.results));
            } else {
                this.completionSource.setResult(this.errorMessages);
            }
        }
    }
}
