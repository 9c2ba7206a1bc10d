/*
 * Runs a task continuation and forwards its outcome to the owning listener. A thrown exception
 * completes the listener's result source with that exception, and a null task fails the listener.
 * A returned task gets the listener attached for success, failure and cancellation on an immediate
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationTaskListener task;
    public final Event continuationIn;

    public ContinuationRunnable(ContinuationTaskListener listener, Event continuation) {
        this.task = listener;
        this.continuationIn = continuation;
    }

    @Override
    public final void run() {
        Event then;
        try {
            then = (Event) ContinuationTaskListener.getContinuation(this.task).then(this.continuationIn);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException wrapping an Exception is unwrapped so the result source
            // sees the real cause; other causes keep the wrapper.
            if (e.getCause() instanceof Exception) {
                ContinuationTaskListener.getResultSource(this.task).setException((Exception) e.getCause());
            } else {
                ContinuationTaskListener.getResultSource(this.task).setException(e);
            }
            return;
        } catch (Exception e2) {
            ContinuationTaskListener.getResultSource(this.task).setException(e2);
            return;
        }
        if (then == null) {
            this.task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addOnSuccessListener(InlineExecutors.IMMEDIATE, this.task);
        then.addOnFailureListener(InlineExecutors.IMMEDIATE, this.task);
        then.addOnCanceledListener(InlineExecutors.IMMEDIATE, this.task);
    }
}
