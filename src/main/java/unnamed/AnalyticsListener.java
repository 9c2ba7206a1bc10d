/*
 * Forwards measurement events to the holder's listener as message type 3. Events are skipped when
 * the first argument is null or "crash", or when AnalyticsEventRules rejects the event. The event,
 * its timestamp and its extras are packed into a new bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

public final class AnalyticsListener implements AppMeasurement.OnEventListener {
    public final AnalyticsListenerHolder analytics;

    public AnalyticsListener(AnalyticsListenerHolder analytics) {
        this.analytics = analytics;
    }

    @Override
    public final void onEvent(String name, String event, Bundle extras, long timeStamp) {
        if (name == null || name.equals("crash") || !AnalyticsEventRules.isEventAllowed(event)) {
            return;
        }
        Bundle parameters = new Bundle();
        parameters.putString("name", event);
        parameters.putLong("timestampInMillis", timeStamp);
        parameters.putBundle("params", extras);
        AnalyticsListenerHolder.getListener(analytics).onMessageTriggered(3, parameters);
    }
}
