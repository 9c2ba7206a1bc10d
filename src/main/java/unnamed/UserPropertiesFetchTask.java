/*
 * Fetches user properties for appId and origin from the service behind measurement, converts them
 * to a Bundle and sends it to callback. A missing service and a RemoteException are each logged
 * through the measurement monitor with appId, then the task returns. Every other exception
 * propagates after the finally block runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

public final class UserPropertiesFetchTask implements Runnable {

    @Override
    public final void run() {
        MeasurementService userPropertiesService;
        Bundle bundle = new Bundle();
        try {
            userPropertiesService = MeasurementServiceClient.getService(this.measurement);
            // A null service logs and returns early, but the finally block still sends the bundle.
            if (userPropertiesService == null) {
                this.measurement.getMonitor().error().log("Failed to get user properties; not connected to service", this.appId, this.origin);
                return;
            }
            bundle = UserPropertyUtils.toBundle(userPropertiesService.getUserProperties(this.appId, this.origin, this.includeInternal, this.appMetadata));
            // onServiceCallDone is reached only after a successful fetch and conversion, never on
            // the failure paths.
            MeasurementServiceClient.onServiceCallDone(this.measurement);
        } catch (RemoteException e) {
            this.measurement.getMonitor().error().log("Failed to get user properties; remote exception", this.appId, e);
            return;
        } finally {
            // the callback always receives a bundle, empty on failure
            this.measurement.getUtils().sendBundle(this.callback, bundle);
        }
    }
    
    public final BundleReceiver callback;
    /**
     * includeInternal and appMetadata are passed unchanged to getUserProperties.
     */
    public final boolean includeInternal;
    public final zzm appMetadata;
    public final String origin;
    public final MeasurementServiceClient measurement;
    public final String appId;

    public UserPropertiesFetchTask(MeasurementServiceClient measurement, String appId, String origin, boolean includeInternal, zzm appMetadata, BundleReceiver callback) {
        this.measurement = measurement;
        this.appId = appId;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.appMetadata = appMetadata;
        this.callback = callback;
    }

}
