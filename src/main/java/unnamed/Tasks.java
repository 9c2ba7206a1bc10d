package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Tasks provides utility methods for {@link Task} objects.
 */
public class Tasks {

    /**
     * One shared executor for callAsync and callOn. The field is public and non-final, so
     * replacing it affects every caller.
     */
    public static TaskExecutor taskExecutor = new TaskExecutor();

    /**
     * Blocks the calling thread until the task has finished and returns the result. If the task has already completed,
     * returns the result now.
     *
     * <p>Must not be called on the UI thread.
     *
     * @param task the task to wait for.
     * @param <TResult> the type of the task result.
     * @return the task result.
     * @throws InterruptedException if the current thread was interrupted while waiting.
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        TaskExecutor.assertNotOnMainThread("await must not be called on the UI thread");

        // Fast path: a finished task needs no listener.
        if (task.isComplete()) {
            return TaskExecutor.resultOf(task);
        }

        // Registered for both completion and failure, so the latch is released either way.
        TaskExecutor.BlockingListener blockingListener = new TaskExecutor.BlockingListener<>();
        task.addCompleteListener(blockingListener);
        task.addFailureListener(blockingListener);
        // Waits with no timeout.
        blockingListener.latch.await();

        return TaskExecutor.resultOf(task);
    }

    public static <TResult> Task<TResult> callAsync(Callable<TResult> callable) {
        // Runs the callable on the background executor.
        return taskExecutor.submit(TaskExecutors.background(), callable);
    }

    public static <TResult> Task<TResult> callOn(Executor executor, Callable<TResult> callable) {
        return taskExecutor.submit(executor, callable);
    }
}
