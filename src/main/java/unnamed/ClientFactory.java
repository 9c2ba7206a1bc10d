/*
 * Creates a ClientImpl by casting the untyped options to ApiOptions and passing the other
 * arguments through unchanged. Options of any other type make the cast throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds client instances.
 */

public final class ClientFactory extends ClientApi.Builder {

  @Override
  public final ClientApi.Client createClient(Context context,
      Looper looper,
      ClientSettings2 clientSettings, Object apiOptions,
      ConnectionCallbacks connectedListener,
      ConnectionFailedListener connectionFailedListener) {

    ApiOptions options = (ApiOptions) apiOptions;
    return new ClientImpl(context, looper, clientSettings, options, connectedListener, connectionFailedListener);
  }
}
