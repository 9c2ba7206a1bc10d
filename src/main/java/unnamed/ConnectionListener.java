/*
 * Declares four yes-or-no queries about a connection's current state.
 */
package unnamed;

public interface ConnectionListener {
    boolean isConnected();
    boolean isDisconnecting();
    boolean isSuspended();
    boolean isAuthorized();
}
