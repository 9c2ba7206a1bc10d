/*
 * Completable task whose outcome, a result or an exception, is set once. All state reads and
 * writes go through lock, while listener flushing happens outside it. Listeners added before
 * completion are flushed when a set or trySet call completes the task; listeners added afterwards
 * are flushed at once through notifyIfComplete.
 */
package unnamed;

import com.google.android.play.core.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class TaskImpl<ResultT> extends TaskBase<ResultT>
{
    public final ListenerQueue<ResultT> listeners;
    public ResultT result;
    public Exception exception;
    /**
     * Once true it never returns to false, so result and exception keep the values first set.
     */
    public boolean complete;
    public final Object lock;
    
    public TaskImpl() {
        this.lock = new Object();
        this.listeners = new ListenerQueue<ResultT>();
    }
    
    /**
     * The completion check happens under the lock, but the flush happens after the lock is
     * released, so the flush does not run while lock is held.
     */
    public final void notifyIfComplete() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        this.listeners.flush((TaskBase)this);
    }
    
    @Override
    public final TaskBase<ResultT> addOnFailureListener(final Executor executor, final FailureListener2 failureListener2) {
        this.listeners.add(new FailureListenerEntry<ResultT>(executor, failureListener2));
        this.notifyIfComplete();
        return this;
    }
    
    @Override
    public final TaskBase<ResultT> addOnSuccessListener(final SuccessListener<? super ResultT> successListener) {
        // Uses ListenerExecutors.DEFAULT as the executor.
        return this.addOnSuccessListener(ListenerExecutors.DEFAULT, successListener);
    }
    
    @Override
    public final TaskBase<ResultT> addOnSuccessListener(final Executor executor, final SuccessListener<? super ResultT> successListener) {
        this.listeners.add(new SuccessListenerEntry<ResultT>(executor, successListener));
        this.notifyIfComplete();
        return this;
    }
    
    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }
    
    @Override
    public final ResultT getResult() {
        // Before completion this fails in checkComplete. A failed task throws
        // RuntimeExecutionException wrapping its exception instead of returning a result.
        synchronized (this.lock) {
            this.checkComplete();
            if (this.exception != null) {
                throw new RuntimeExecutionException(this.exception);
            }
            return this.result;
        }
    }
    
    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }
    
    @Override
    public final boolean isSuccessful() {
        boolean b = true;
        synchronized (this.lock) {
            // True only when complete with no exception; a null result still counts as success.
            if (!this.complete || this.exception != null) {
                b = false;
            }
            return b;
        }
    }
    
    public final void setResult(final ResultT result) {
        synchronized (this.lock) {
            // A second set fails in checkNotComplete; trySetResult is the variant that tolerates
            // an earlier completion.
            this.checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listeners.flush((TaskBase)this);
    }
    
    public final boolean trySetResult(final ResultT result) {
        synchronized (this.lock) {
            // If the task is already complete, returns false and leaves the first outcome
            // untouched.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.flush((TaskBase)this);
        return true;
    }
    
    /**
     * Passing null completes the task with no exception recorded, so it then reads as successful
     * with a null result.
     */
    public final void setException(final Exception exception) {
        synchronized (this.lock) {
            this.checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.flush((TaskBase)this);
    }
    
    public final boolean trySetException(final Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.flush((TaskBase)this);
        return true;
    }
    
    public final void checkComplete() {
        StateChecks.checkState(this.complete, "Task is not yet complete");
    }
    
    public final void checkNotComplete() {
        StateChecks.checkState(!this.complete, "Task is already complete");
    }
}
