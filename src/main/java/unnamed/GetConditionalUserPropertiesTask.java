/*
 * Asks a connected measurement service for the conditional user properties filtered by package and
 * name, converts the reply into Bundles and hands them to a callback. A missing connection or a
 * remote error is logged together with the package and name.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzm;

import java.util.ArrayList;

public final class GetConditionalUserPropertiesTask implements Runnable {
    public final MeasurementServiceClient measurement;
    public final String packageName;
    public final String name;
    public final zzm metadata;
    public final BundleListCallback callback;

    public GetConditionalUserPropertiesTask(MeasurementServiceClient measurement, String packageName, String name, zzm metadata, BundleListCallback callback) {
        this.measurement = measurement;
        this.packageName = packageName;
        this.name = name;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList<Bundle> arrayList = new ArrayList<>();
        try {
            MeasurementService service = MeasurementServiceClient.getService(measurement);
            // Without a service the method returns here, but the finally block still delivers the
            // empty list.
            if (service == null) {
                measurement.getLog().error().log("Failed to get conditional properties; not connected to service", packageName, name);
                return;
            }
            arrayList = MeasurementUtils.toBundleList(service.getConditionalUserProperties(packageName, name, metadata));
            // Only a successful call reaches this notification; both failure paths skip it.
            MeasurementServiceClient.onServiceCallFinished(measurement);
        } catch (RemoteException e) {
            measurement.getLog().error().logDetailed("Failed to get conditional properties; remote exception", packageName, name, e);
        } finally {
            // The callback always gets a list, empty when the properties could not be read
            measurement.getUtils().sendBundleList(callback, arrayList);
        }
    }
}
