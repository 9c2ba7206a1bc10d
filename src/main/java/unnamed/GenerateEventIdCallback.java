/*
 * Bridges an AnalyticsService stub to an EventIdCallback. generateEventId forwards the callback to
 * the service that AnalyticsService.getService returns, and onCallbackResult reports null to the
 * callback.
 */
package unnamed;

import android.os.RemoteException;

public final class GenerateEventIdCallback
  extends AnalyticsService.AnalyticsServiceStub
{
  public final EventIdCallback callback;
  public final AnalyticsService generateEventId;
  
  public GenerateEventIdCallback(AnalyticsService generateEventId, EventIdCallback callback)
  {
    // An inner stub class needs an enclosing AnalyticsService instance, and this qualified super
    // call supplies it.
    generateEventId.super();
    this.generateEventId = generateEventId;
    this.callback = callback;
  }
  
  @Override
  public final void generateEventId()
    throws RemoteException
  {
    AnalyticsService.getService(generateEventId).generateEventId(callback);
  }
  
  @Override
  public final void onCallbackResult()
  {
    callback.onEventIdGenerated(null);
  }
}
