/*
 * Declares a single callback that receives an EventObserver to act on.
 */
package unnamed;

public interface EventHandler {
    void handle(EventObserver observer);
}
