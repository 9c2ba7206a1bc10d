/*
 * Runnable that applies a stored update request to its controller host and then calls
 * onUpdateApplied on that host, in that order.
 */
package unnamed;

public final class UpdateRunnable implements Runnable {
    public final ControllerHost host;
    public final UpdateRequest request;

    public UpdateRunnable(ControllerHost controllerHost, UpdateRequest updateRequest) {
        this.host = controllerHost;
        this.request = updateRequest;
    }

    @Override
    public final void run() {
        ControllerHost.applyUpdate(this.host, this.request);
        this.host.onUpdateApplied();
    }
}
