/*
 * Adapts an AnalyticsService to the AnalyticsApi interface by forwarding each call to the wrapped
 * service with the same arguments and returning its result as is. The class holds no state besides
 * the delegate and does no checking or conversion, so null handling, threading and validation all
 * come from the delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsBridge implements AnalyticsApi {
    public final AnalyticsService delegate;

    /**
     * The service is not null-checked; a null delegate only surfaces as a NullPointerException on
     * the first forwarded call.
     */
    public AnalyticsBridge(AnalyticsService analyticsService) {
        this.delegate = analyticsService;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // Arguments keep their order: origin, then event name, then the params bundle.
        this.delegate.logEvent(origin, name, params);
    }

    @Override
    public final void clearConditionalUserProperty(String name, String origin, Bundle params) {
        // Unlike logEvent, the name comes before the origin here, and both are passed on in that
        // order.
        this.delegate.clearConditionalUserProperty(name, origin, params);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String filter) {
        return this.delegate.getConditionalUserProperties(origin, filter);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin, String filter, boolean includeInternal) {
        // The map returned is the delegate's own result; no copy is made here.
        return this.delegate.getUserProperties(origin, filter, includeInternal);
    }

    @Override
    public final void setUserProperty(String origin, String name, Object value) {
        this.delegate.setUserProperty(origin, name, value);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        this.delegate.setConditionalUserProperty(bundle);
    }

    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        this.delegate.setDataCollectionEnabled(enabled);
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

    @Override
    public final long generateEventId() {
        // Uniqueness or ordering of the ids is up to the delegate; this class does not track them.
        return this.delegate.generateEventId();
    }

    @Override
    public final void endAdUnitExposure(String adUnitId) {
        // Nothing here checks that beginAdUnitExposure was called first for the same ad unit.
        this.delegate.endAdUnitExposure(adUnitId);
    }

    @Override
    public final void registerEventListener(AnalyticsEventListener listener) {
        this.delegate.registerEventListener(listener);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.delegate.getMaxUserProperties(origin);
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId) {
        this.delegate.beginAdUnitExposure(adUnitId);
    }
}
