package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Listeners that tell the user, in a toast, that the network is gone or back. Two listeners with
 * the same messages are equal, so one made again can be removed in place of the first.
 */
public final class NetworkListenerFactory {

    private NetworkListenerFactory() {
    }

    public static NetworkListener create(String networkLostMessage, String networkBackMessage) {
        return new ToastNetworkListener(networkLostMessage, networkBackMessage);
    }

    private static final class ToastNetworkListener implements NetworkListener {
        private final String networkLostMessage;
        private final String networkBackMessage;

        ToastNetworkListener(String networkLostMessage, String networkBackMessage) {
            this.networkLostMessage = networkLostMessage;
            this.networkBackMessage = networkBackMessage;
        }

        @Override
        public void onNetworkLost(Context context) {
            Toast.makeText(context, networkLostMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetworkAvailable(Context context) {
            Toast.makeText(context, networkBackMessage, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ToastNetworkListener
                    && networkLostMessage.equals(((ToastNetworkListener) other).networkLostMessage)
                    && networkBackMessage.equals(((ToastNetworkListener) other).networkBackMessage);
        }

        @Override
        public int hashCode() {
            return 31 * networkLostMessage.hashCode() + networkBackMessage.hashCode();
        }
    }
}
