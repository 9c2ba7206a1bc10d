/*
 * Callback that receives a Task of the given result type when it completes.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
