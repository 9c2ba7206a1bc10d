/*
 * Runnable that calls one method on a TaskTarget; the constructor sets mode to 1, so run takes the
 * c() branch, and b() runs only when mode is 0.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {

    public final TaskTarget target;
    public final int mode;

    public ConditionalRunnable(TaskTarget taskTarget, byte[] bytes) {
        this.mode = 1;
        this.target = taskTarget;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            this.target.c();
            return;
        }
        this.target.b();
    }
}
