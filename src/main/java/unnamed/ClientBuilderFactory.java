/*
 * Client builder subclass whose createClient takes the Android context, looper, settings and
 * listeners and casts the untyped API options to ClientOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ApiSpec.ClientBuilder {
    public ClientBuilderFactory() {
        super();
    }

    @Override
    public final ApiSpec.ConnectedClient createClient(Context context, Looper looper, ClientSettings2 settings, Object apiOptions, ApiClientBase.ConnectionListener connectionListener, ApiClientBase.ConnectionFailedListener failedListener) {
        ClientOptions options = (ClientOptions) apiOptions;
        int clientVersion = ApiConstants.CLIENT_VERSION;
        throw null;
    }
}
