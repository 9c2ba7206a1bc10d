package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.safetynet.zzf;

/**
 * Relays a status and its response to a callback as one SafetyNetResult.
 */
public final class StatusCallbackAdapter extends SafeBrowsingCallbacks {
    public final ResultCallback callback;

    public StatusCallbackAdapter(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    /**
     * Handles and relay the status result.
     */
    @Override
    public final void onResult(Status status, zzf response) {
        // Each call wraps the status and response, as received, in a new SafetyNetResult.
        callback.onSafetyNetResult(new SafetyNetResult(status, response));
    }
}
