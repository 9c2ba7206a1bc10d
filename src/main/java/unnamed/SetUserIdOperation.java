/*
 * Queued operation that forwards a user id to the measurement service. The id is stamped with the
 * timestamp field inherited from the service's Operation class.
 */
package unnamed;

import android.os.RemoteException;

public final class SetUserIdOperation extends AppMeasurementService.Operation {
    public final String userId;
    public final AppMeasurementService owner;

    public SetUserIdOperation(final AppMeasurementService appMeasurementService, final String userId) {
        // The qualified super call binds this inner-class instance to the given outer service.
        appMeasurementService.super();
        this.owner = appMeasurementService;
        this.userId = userId;
    }

    @Override
    public final void execute() throws RemoteException {
        AppMeasurementService.getService(this.owner).setUserId(this.userId, timestamp);
    }
}
