/*
 * Sends the outcome of a connection attempt to the client's callbacks and retries a failure when
 * the client allows it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultHandler extends BaseConnectionHandler {
   public final ConnectionClient client;

   public ConnectionResultHandler(ConnectionClient client, int code, Bundle bundle) {
      super(client, code, null);
      this.client = client;
   }

   @Override
   public final boolean handleSuccess() {
      this.client.connectionCallbacks.onConnectionResult(ConnectionResult.RESULT_SUCCESS);
      return true;
   }

   @Override
   public final void handleFailure(ConnectionResult result) {
      // Because of short-circuit evaluation, prepareRetry runs only when retry is enabled. On the
      // retry path neither failure callback fires.
      if(this.client.isRetryEnabled() && ConnectionClient.prepareRetry(this.client)) {
         ConnectionClient.retryWithStatus(this.client, 16);
      } else {
         // Without a retry, the callbacks receive the result before the client's own failure
         // handler runs.
         this.client.connectionCallbacks.onConnectionResult(result);
         this.client.onConnectionFailed(result);
      }

   }
}
