package unnamed;

/**
 * A single-method callback whose argument carries the cause of the failure.
 */
public interface FailureListener2 {

    /**
     * Raised on failure
     */
    void onFailure(Exception exception);
}
