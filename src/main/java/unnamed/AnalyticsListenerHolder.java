/*
 * Wraps a registry listener together with an AppMeasurement instance, and registers an
 * AnalyticsListener for measurement events when the holder is built. The static getter hands back
 * the wrapped listener.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsListenerHolder {
    public AnalyticsListenerRegistry.Listener listener;
    public AppMeasurement measurement;
    public AnalyticsListener measurementListener;

    public AnalyticsListenerHolder(AppMeasurement appMeasurement, AnalyticsListenerRegistry.Listener listener) {
        this.listener = listener;
        this.measurement = appMeasurement;
        // Both fields are set before this holder is passed to the new AnalyticsListener, and
        // registration comes last, so the holder is complete before any event can arrive.
        AnalyticsListener analyticsListener = new AnalyticsListener(this);
        this.measurementListener = analyticsListener;
        appMeasurement.registerOnMeasurementEventListener(analyticsListener);
    }

    public static AnalyticsListenerRegistry.Listener getListener(AnalyticsListenerHolder holder) {
        return holder.listener;
    }
}
