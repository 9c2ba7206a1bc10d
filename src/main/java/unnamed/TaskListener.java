/*
 * Callback with a single method, called to signal that a task has completed.
 */
package unnamed;

public interface TaskListener {
    public void onComplete();
}
