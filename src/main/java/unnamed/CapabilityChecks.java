package unnamed;

/**
 * Declares five no-argument boolean state queries, each answered by the implementer.
 */
public interface CapabilityChecks {
    boolean isSupported();
    boolean isAvailable();
    boolean isReady();
    boolean isConnected();
    boolean isPending();
}
