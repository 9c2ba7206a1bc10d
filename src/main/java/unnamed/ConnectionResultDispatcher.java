/*
 * Runnable that reacts to a failed connection result held in a ConnectionResultHolder, acting
 * through a ConnectionLifecycleCallback. It tries in turn the result's own resolution launched
 * through GoogleApiActivity, an error dialog from the callback's apiAvailability, an updating
 * dialog for error 18, and otherwise hands off to handleConnectionFailure. Only the first matching
 * branch runs, and nothing runs if the callback is not started.
 */
package unnamed;

import android.app.Dialog;
import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ConnectionResultDispatcher implements Runnable {
  public final ConnectionResultHolder connectionResultHolder;
  
  public final ConnectionLifecycleCallback lifecycleCallback;
  
  public ConnectionResultDispatcher(ConnectionLifecycleCallback connectionLifecycleCallback, ConnectionResultHolder connectionResultHolder) {
    this.lifecycleCallback = connectionLifecycleCallback;
    this.connectionResultHolder = connectionResultHolder;
  }
  
  @Override
  public final void run() {
    // Stops when the callback's started flag is false, so a result that arrives after stopping
    // shows no UI.
    if (!this.lifecycleCallback.started)
      return; 
    ConnectionResult connectionResult = this.connectionResultHolder.getConnectionResult();
    if (connectionResult.hasResolution()) {
      ConnectionLifecycleCallback connectionLifecycleCallback = this.lifecycleCallback;
      // Launched with request code 1; the resolution passes through ArgumentChecks.checkNotNull
      // first, and the holder's own error code is passed along with it.
      connectionLifecycleCallback.mLifecycleFragment.startActivityForResult(GoogleApiActivity.a(connectionLifecycleCallback.getActivity(), (PendingIntent)ArgumentChecks.checkNotNull(connectionResult.getResolution()), this.connectionResultHolder.getErrorCode(), false), 1);
      return;
    } 
    ConnectionLifecycleCallback connectionLifecycleCallback1 = this.lifecycleCallback;
    // The result's error code decides whether a resolution intent exists; if one does, an error
    // dialog fragment is shown with request code 2 and the callback passed along.
    if (connectionLifecycleCallback1.apiAvailability.getErrorResolutionIntent(connectionLifecycleCallback1.getActivity(), connectionResult.getErrorCode(), null) != null) {
      connectionLifecycleCallback1 = this.lifecycleCallback;
      connectionLifecycleCallback1.apiAvailability.showErrorDialogFragment(connectionLifecycleCallback1.getActivity(), this.lifecycleCallback.mLifecycleFragment, connectionResult.getErrorCode(), 2, this.lifecycleCallback);
      return;
    } 
    // 18: the service is currently being updated
    if (connectionResult.getErrorCode() == 18) {
      connectionLifecycleCallback1 = this.lifecycleCallback;
      Dialog dialog = connectionLifecycleCallback1.apiAvailability.showUpdatingDialog(connectionLifecycleCallback1.getActivity(), this.lifecycleCallback);
      connectionLifecycleCallback1 = this.lifecycleCallback;
      // Registered on the application context, with this dispatcher and the dialog just shown
      // handed to UpdateDialogCallback.
      connectionLifecycleCallback1.apiAvailability.registerCallbackOnUpdate(connectionLifecycleCallback1.getActivity().getApplicationContext(), new UpdateDialogCallback(this, dialog));
      return;
    } 
    // No resolution, no resolution intent and no update in progress: fall through to the generic
    // failure handling, using the holder's error code.
    ConnectionLifecycleCallback.handleConnectionFailure(this.lifecycleCallback, connectionResult, this.connectionResultHolder.getErrorCode());
  }
}
