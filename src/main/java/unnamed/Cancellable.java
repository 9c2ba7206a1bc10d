/*
 * Declares one cancel operation that may throw any exception.
 */
package unnamed;

public interface Cancellable {

    void cancel() throws Exception;
}
