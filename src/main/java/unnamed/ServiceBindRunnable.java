package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Finishes binding a service connection on whatever thread runs it, working on the given holder
 * while holding that holder's monitor. A null binder, or a ServiceProxy constructor that throws
 * RemoteException, ends in failConnection with code 0 and a message. Otherwise the holder gets the
 * new proxy, its state is updated and its pending requests are flushed.
 */
public final class ServiceBindRunnable implements Runnable {

    public final ServiceConnectionHolder service;
    public final IBinder binder;

    public ServiceBindRunnable(ServiceConnectionHolder connectionHolder, IBinder binder) {
        this.service = connectionHolder;
        this.binder = binder;
    }

    @Override
    public final void run() {
        ServiceConnectionHolder connectionHolder = this.service;
        IBinder iBinder = this.binder;
        // Locking the holder keeps the proxy, the state and the flush of queued requests from
        // interleaving with other code that synchronizes on the same holder.
        synchronized (connectionHolder) {
            if (iBinder == null) {
                connectionHolder.failConnection(0, "Null service connection");
                return;
            }
            try {
                // The proxy is stored only if construction succeeds. On failure the method returns
                // before state or pending requests are touched.
                connectionHolder.serviceProxy = new ServiceProxy(iBinder);
            } catch (RemoteException e) {
                connectionHolder.failConnection(0, e.getMessage());
                return;
            }
            // mark as connected and send what was queued meanwhile
            connectionHolder.state = 2;
            connectionHolder.flushPendingRequests();
        }
    }
}
