/*
 * Bridges a PendingCall's status to a task: on each result it either completes the TaskCompleter
 * with the converted call result or fails it with an exception built from the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class ConnectionResultCallback implements PendingCall.StatusListener {
    public final PendingCall client;
    public final TaskCompleter taskCompleter;
    public final ResultTasks.Converter callbackWrapper;

    public ConnectionResultCallback(PendingCall client, TaskCompleter taskCompleter, ResultTasks.Converter callbackWrapper, CallbackConstructorMarker marker) {
        this.client = client;
        this.taskCompleter = taskCompleter;
        this.callbackWrapper = callbackWrapper;
    }

    @Override
    public final void onResult(Status status) {
        // Success and failure are chosen only by status.T0(); the PendingCall result is read, with
        // a zero timeout, only on the true branch.
        if (status.T0()) {
            this.taskCompleter.setResult(this.callbackWrapper.convert(this.client.await(0L, TimeUnit.MILLISECONDS)));
        } else {
            this.taskCompleter.setException(StatusExceptions.fromStatus(status));
        }
    }
}
