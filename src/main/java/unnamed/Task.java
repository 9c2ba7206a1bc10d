/*
 * Represents the outcome of an operation that may still be running. Callers can check completion,
 * success and cancellation, read the result or exception, and add complete, success or failure
 * listeners, in some cases with an Executor. Each add method returns a Task.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract Task<TResult> addCompleteListener(Executor executor, CompleteListener<TResult> completeListener);

    public abstract Task<TResult> addFailureListener(FailureListener failureListener);

    public abstract Task<TResult> addFailureListener(Executor executor, FailureListener failureListener);

    public abstract Task<TResult> addSuccessListener(SuccessListener<TResult> successListener);

    public abstract Task<TResult> addSuccessListener(Executor executor, SuccessListener<TResult> successListener);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
