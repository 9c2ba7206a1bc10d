/*
 * Calls a FailureListener on the given executor when a task ends in failure. Successful and
 * cancelled tasks are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FailureListenerTask<TResult> implements OnCompleteListener<TResult> {
    public Executor executor;
    public final Object lock = new Object();
    public FailureListener listener;

    public FailureListenerTask(Executor executor, FailureListener failureListener) {
        this.listener = failureListener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Cancellation is excluded explicitly, so a cancelled task never reaches onFailure even
        // though it is not successful.
        if (!task.isSuccessful() && !task.isCanceled()) {
            this.executor.execute(new Runnable() {
                @Override
                public final void run() {
                    // The listener is read and called under the lock, and only if it is still
                    // non-null when the executor actually runs this Runnable.
                    synchronized (FailureListenerTask.this.lock) {
                        if (FailureListenerTask.this.listener != null) {
                            FailureListenerTask.this.listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}
