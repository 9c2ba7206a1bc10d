/*
 * Forwards a current-screen-name request from the owning AnalyticsService to its service, and
 * reports a null result to the callback when there is none.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenNameCallbackStub extends AnalyticsService.AnalyticsServiceStub {

    public final AnalyticsService owner;
    public final EventIdCallback callback;


    public ScreenNameCallbackStub(AnalyticsService owner, EventIdCallback callback) {
        // The superclass is an inner class of AnalyticsService, so its constructor needs this
        // qualified call bound to the owner instance.
        owner.super();
        this.owner = owner;
        this.callback = callback;

    }


    @Override
    public final void requestCurrentScreenName() throws RemoteException {
        AnalyticsService.getService(this.owner).getCurrentScreenName(callback);
    }

    @Override
    public final void notifyNoResult() {
        callback.onResult(null);
    }
}
