/*
 * Task continuation that passes each completed task, together with the latch it was created with,
 * to LatchTasks.onTaskComplete and returns that result.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchTask implements TaskContinuation {
    public final CountDownLatch latch;

    public static TaskContinuation create(CountDownLatch latch) {
        return new LatchTask(latch);
    }

    public LatchTask(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public Object call(Task task) throws Exception {
        return LatchTasks.onTaskComplete(this.latch, task);
    }
}
