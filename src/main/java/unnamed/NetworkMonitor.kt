package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Watches the device's connection once started and tells the listeners registered while a screen
 * is visible when it goes offline or comes back online.
 */
class NetworkMonitor private constructor() {
    private val listeners = LinkedHashSet<NetworkListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var context: Context? = null
    private var online = true

    fun start(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        online = connectivityManager.activeNetwork != null
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = onChanged(true)

            override fun onLost(network: Network) = onChanged(false)
        })
    }

    fun addListener(listener: NetworkListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: NetworkListener) {
        listeners.remove(listener)
    }

    private fun onChanged(nowOnline: Boolean) {
        handler.post {
            if (nowOnline != online) {
                online = nowOnline
                context?.let { context -> listeners.toList().forEach { it.onNetworkChanged(context, nowOnline) } }
            }
        }
    }

    companion object {
        private val instance = NetworkMonitor()

        @JvmStatic
        fun getInstance() = instance
    }
}

/**
 * Shows one of its two messages when the connection changes; two listeners with the same messages
 * are equal, so a new one built the same way removes the one added.
 */
data class NetworkListener(val offlineMessage: String, val onlineMessage: String) {
    fun onNetworkChanged(context: Context, online: Boolean) {
        Toast.makeText(context, if (online) onlineMessage else offlineMessage, Toast.LENGTH_SHORT).show()
    }
}

object NetworkListenerFactory {
    @JvmStatic
    fun create(offlineMessage: String, onlineMessage: String) = NetworkListener(offlineMessage, onlineMessage)
}
