package unnamed;

import android.content.Context;

/**
 * Told by NetworkMonitor when the device loses its network and when it has one again.
 */
public interface NetworkListener {
    void onNetworkLost(Context context);

    void onNetworkAvailable(Context context);
}
