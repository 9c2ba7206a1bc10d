/*
 * One shared instance registers a single catch-all network callback and keeps the set of networks
 * currently up. It tells each listener only when the device moves between having some network and
 * having none.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's watch on the network, started once with the application context. Its listeners hear,
 * on the main thread, when the network goes and when it comes back; the first report only sets the
 * state.
 */
public final class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    /**
     * Copy-on-write, so a listener can remove itself during notification, because iteration runs
     * over a snapshot.
     */
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<Network> availableNetworks = new HashSet<>();
    /**
     * Doubles as the started flag and is set before the service lookup, so later start calls
     * return early even when no ConnectivityManager was found.
     */
    private Context context;
    /**
     * Boxed so that null can mean no report has arrived yet.
     */
    private Boolean networkAvailable;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    void start(Context applicationContext) {
        if (context != null) {
            return;
        }
        context = applicationContext;
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Both callbacks post to the main thread, so the plain HashSet is only touched
                // there and listeners run there.
                mainHandler.post(() -> {
                    availableNetworks.add(network);
                    onNetworkChanged(true);
                });
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(() -> {
                    availableNetworks.remove(network);
                    // Losing one of two networks leaves the set non-empty, so the state stays
                    // available and no listener is told.
                    onNetworkChanged(!availableNetworks.isEmpty());
                });
            }
        });
    }

    public void addListener(NetworkListener listener) {
        listeners.add(listener);
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    private void onNetworkChanged(boolean available) {
        // Example: null then true records true silently; true then false calls onNetworkLost on
        // each listener; false then false does nothing.
        boolean changed = networkAvailable != null && networkAvailable != available;
        networkAvailable = available;
        if (!changed) {
            return;
        }
        for (NetworkListener listener : listeners) {
            if (available) {
                listener.onNetworkAvailable(context);
            } else {
                listener.onNetworkLost(context);
            }
        }
    }
}
