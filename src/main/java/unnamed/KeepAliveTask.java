/*
 * Sends a keepAlive request to the presenter's connected remote service, passing the client name,
 * default options and a KeepAliveCallback tied to the presenter and taskSource.
 */
package unnamed;

import android.os.RemoteException;

public final class KeepAliveTask extends RemoteTask {
    public final ListPresenter presenter;
    public final TaskSource taskSource;

    public KeepAliveTask(ListPresenter presenter, TaskSource parentSource, TaskSource taskSource) {
        super(parentSource);
        this.presenter = presenter;
        this.taskSource = taskSource;
    }

    @Override
    public final void execute() {
        try {
            ((RemoteService) ListPresenter.accessConnection(presenter).getService()).keepAlive(
                    ListPresenter.accessClientName(presenter),
                    ListPresenter.defaultOptions(),
                    new KeepAliveCallback(presenter, taskSource));
        } catch (RemoteException e) {
            // A failed remote call is logged under "keepAlive" and not rethrown.
            ListPresenter.getLogger().error(e, "keepAlive");
        }
    }
}
