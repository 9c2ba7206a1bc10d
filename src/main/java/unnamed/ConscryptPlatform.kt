/*
 * Adapts SSL sockets to the Conscrypt provider and leaves other sockets untouched. configureSocket
 * sets session tickets, hostname and application protocols before the handshake, and
 * getSelectedProtocol reads the negotiated protocol back afterward.
 */
package unnamed

import javax.net.ssl.SSLSocket

import okhttp3.Protocol

import org.conscrypt.Conscrypt

object ConscryptPlatform : SocketAdapter {

    override fun isSupported(): Boolean =
        Platform.isConscryptSupported()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (supportsSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun supportsSocket(sslSocket: SSLSocket): Boolean =
        Conscrypt.isConscrypt(sslSocket)

    override fun configureSocket(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (supportsSocket(sslSocket)) {
            sslSocket.apply {
                // Session tickets and hostname are set only when a hostname is given, but the
                // protocol list is set either way.
                if (hostname != null) {
                    Conscrypt.setUseSessionTickets(this, true)
                    Conscrypt.setHostname(this, hostname)
                }

                Conscrypt.setApplicationProtocols(this, ProtocolNames.from(protocols).toTypedArray())
            }
        }
    }

    /**
     * Returns null when the platform check fails, so callers can skip this adapter.
     */
    fun buildIfSupported(): SocketAdapter? {
        return if (Platform.isConscryptSupported()) {
            ConscryptPlatform
        } else null
    }
}
