/*
 * Looks up conditional user properties through the measurement service's proxy and hands the list
 * back through the shared AtomicReference. The run method holds that reference's monitor for the
 * whole lookup. It stores either the proxy's answer or an empty list, then notifies on every exit
 * path, so a thread waiting on the same object finds a value when it wakes.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzm;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

// Fetches conditional user properties from the service
public final class ConditionalPropertiesFetcher implements Runnable {

    public final String appId;
    public final String origin;
    public final String propertyName;
    public final MeasurementService measurementService;
    /**
     * Raw AtomicReference shared with the caller; it serves as both the lock and the wake-up
     * signal, so the caller must synchronize and wait on this same instance.
     */
    public final AtomicReference resultHolder;
    public final zzm requestInfo;

    public ConditionalPropertiesFetcher(MeasurementService measurementService, AtomicReference resultHolder,
                                 String appId, String origin, String propertyName, zzm requestInfo) {
        this.measurementService = measurementService;
        this.resultHolder = resultHolder;
        this.appId = appId;
        this.origin = origin;
        this.propertyName = propertyName;
        this.requestInfo = requestInfo;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for notify in the finally block; without it notify
        // would throw IllegalMonitorStateException.
        synchronized (resultHolder) {
            try {
                MeasurementServiceProxy measurementProxy = MeasurementService.getServiceProxy(measurementService);
                if (measurementProxy == null) {
                    measurementService.getLogger().error()
                            .log("(legacy) Failed to get conditional properties; not connected to service",
                                LoggingHelper.sanitizeName(appId), origin, propertyName);
                    // When there is no proxy, the result is an empty list rather than null and the
                    // method returns early; the finally block still notifies.
                    resultHolder.set(Collections.emptyList());
                    return;
                }

                // measurementProxy is guaranteed non-null after the early return above
                if (TextUtils.isEmpty(appId)) {
                    // With an empty or null app id, the overload taking origin, property name and
                    // requestInfo is used; otherwise the app id itself is passed.
                    resultHolder.set(measurementProxy.getConditionalUserProperties(origin, propertyName, requestInfo));
                } else {
                    resultHolder.set(measurementProxy.getConditionalUserProperties(appId, origin, propertyName));
                }

                MeasurementService.disconnect(measurementService);
            } catch (RemoteException e) {
                measurementService.getLogger().error()
                        .log("(legacy) Failed to get conditional properties; remote exception",
                                LoggingHelper.sanitizeName(appId), origin, e);
                resultHolder.set(Collections.emptyList());
            } finally {
                // Wakes one thread waiting on resultHolder after success, after the early return
                // for a missing proxy, or after a RemoteException.
                resultHolder.notify();
            }
        }
    }
}
