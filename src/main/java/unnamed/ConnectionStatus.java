/*
 * Declares queries telling whether a connection is up or still being established.
 */
package unnamed;

public interface ConnectionStatus {

    boolean isConnected();

    boolean isConnecting();
}
