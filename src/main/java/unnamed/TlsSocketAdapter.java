package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

/**
 * Configures TLS sockets for a platform.
 */
public interface TlsSocketAdapter {
  /**
   * Returns true if this adapter can be used on the current platform.
   */
  boolean isSupported();

  /**
   * Returns true if {@code sslSocket} can be configured by this adapter.
   */
  boolean supportsSocket(SSLSocket sslSocket);

  /** Configures the socket for the given host name and protocols. */
  void configureSocket(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);

  /**
   * Returns the application-layer protocol selected on the socket.
   *
   * @return the selected protocol or null if no protocol was negotiated.
   */
  String getSelectedProtocol(SSLSocket sslSocket);
}
