/*
 * Runs once a service binder arrives: it turns the binder into the manager's service interface
 * through its stub factory, stores it, then calls onConnected, notifies listeners and runs the
 * queued tasks in list order.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class ServiceConnectedRunner extends ServiceTask {
    public final IBinder binder;
    public final ServiceOwner owner;

    public ServiceConnectedRunner(ServiceOwner serviceOwner, IBinder binder) {
        super();
        this.owner = serviceOwner;
        this.binder = binder;
    }


    @Override
    public final void execute() {
        ConnectionManager manager = this.owner.manager;
        ConnectionManager.setService(manager, (IInterface) ConnectionManager.getStubFactory(manager).asInterface(this.binder));
        ConnectionManager.onConnected(this.owner.manager);
        ConnectionManager.notifyListeners(this.owner.manager);
        for (Runnable runnable : (List<Runnable>) ConnectionManager.getPendingTasks(this.owner.manager)) {
            runnable.run();
        }
        // Clearing only after the loop means each queued task runs exactly once.
        ConnectionManager.getPendingTasks(this.owner.manager).clear();
    }
}
