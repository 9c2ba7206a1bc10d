/*
 * Handles a connection result for a client, finding the matching connection in the api manager by
 * the callbacks' API key. On success it marks the service bound, then either starts sign-in or
 * asks the client for its remote service with its connectionless scopes. On failure, or when
 * fetching the service throws a SecurityException, it reports the failure to the connection.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectResultHandler implements Runnable {
    public final ConnectionResult connectionResult;
    public final ClientServiceCallbacks callbacks;
    
    public ConnectResultHandler(final ClientServiceCallbacks callbacks, final ConnectionResult connectionResult) {
        super();
        this.callbacks = callbacks;
        this.connectionResult = connectionResult;
    }
    
    @Override
    public final void run() {
        final ClientConnection connection = (ClientConnection) ApiManager.getConnections(this.callbacks.apiManager).get(ClientServiceCallbacks.getApiKey(this.callbacks));
        if (connection == null) {
            // The result is ignored when no connection is registered for this key.
            return;
        }
        if (this.connectionResult.isSuccess()) {
            ClientServiceCallbacks.setServiceBound(this.callbacks, true);
            if (ClientServiceCallbacks.getClient(this.callbacks).requiresSignIn()) {
                ClientServiceCallbacks.handleSignInRequired(this.callbacks);
            }
            else {
                try {
                    ClientServiceCallbacks.getClient(this.callbacks).getRemoteService(null, ClientServiceCallbacks.getClient(this.callbacks).getConnectionlessScopes());
                }
                catch (SecurityException ex) {
                    Log.e("GoogleApiManager", "Failed to get service from broker. ", (Throwable)ex);
                    // The client is disconnected first, then a new ConnectionResult with code 10
                    // is reported in place of the successful one.
                    ClientServiceCallbacks.getClient(this.callbacks).disconnect("Failed to get service from broker.");
                    connection.onConnectionFailed(new ConnectionResult(10), null);
                }
            }
        }
        else {
            connection.onConnectionFailed(this.connectionResult, null);
        }
    }
}
