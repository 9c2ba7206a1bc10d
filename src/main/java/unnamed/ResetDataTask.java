/*
 * Asks the connected remote measurement service to reset data for the given app metadata. If there
 * is no service, it logs an error and stops.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

public final class ResetDataTask implements Runnable {
    public final MeasurementServiceClient owner;
    public final zzm appMetadata;

    public ResetDataTask(MeasurementServiceClient measurement, zzm appMetadata) {
        this.owner = measurement;
        this.appMetadata = appMetadata;
    }

    @Override
    public final void run() {
        RemoteMeasurementService service = MeasurementServiceClient.getService(this.owner);
        if (service == null) {
            this.owner.getLog().error().log("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            service.resetData(this.appMetadata);
        } catch (RemoteException e) {
            // A RemoteException is logged but not rethrown, so onDataReset still runs after a
            // failed remote call; only the not-connected case skips it.
            this.owner.getLog().error().logValue("Failed to reset data on the service: remote exception", e);
        }
        MeasurementServiceClient.onDataReset(this.owner);
    }
}
