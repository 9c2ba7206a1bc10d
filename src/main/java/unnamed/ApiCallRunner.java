/*
 * Wraps an API method so a shared call pipeline can run it against a client and send outcomes back
 * to that same method. Execution, listener notification and failure reporting all act on the one
 * method held in apiMethod. A runtime exception thrown during execution becomes a failure status
 * set on the method.
 */
package unnamed;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;

/** Runs an API method and reports failures back to it. */
public final class ApiCallRunner<A extends ApiMethod<? extends ApiResult, ApiOptions.Builder>>
        extends BaseApiCall {

    public final A apiMethod;

    public ApiCallRunner(int id, A apiMethod) {
        super(id);
        ArgumentChecks.checkNotNull(apiMethod, "Null methods are not runnable.");
        this.apiMethod = apiMethod;
    }

    @Override
    public final void reportFailure(Status status) {
        try {
            apiMethod.setFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void reportException(Exception ex) {
        String name = ex.getClass().getSimpleName();
        String msg = ex.getLocalizedMessage();
        // Capacity is the name length plus 2 for ": " plus the message length. For example,
        // "IllegalStateException" (21) and the message "bad" (3) give 21 + 2 + 3 = 26.
        int capacity = String.valueOf(name).length() + 2 + String.valueOf(msg).length();
        String errorMsg = new StringBuilder(capacity).append(name).append(": ").append(msg).toString();
        Status status = new Status(10, errorMsg);
        try {
            apiMethod.setFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void notifyListener(ListenerHolder listenerHolder, boolean searchedForContainer) {
        listenerHolder.onResult(apiMethod, searchedForContainer);
    }

    @Override
    public final void doExecute(ApiClient<?> apiClient) throws DeadObjectException {
        try {
            apiMethod.execute(apiClient.getClient());
        } catch (RuntimeException ex) {
            reportException(ex);
        }
    }

}
