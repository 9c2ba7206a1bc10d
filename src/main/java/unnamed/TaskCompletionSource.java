/*
 * Producer side of a task: it owns one TaskImpl, exposes it as a Task, and completes it through
 * setResult or setException. The scheduler-taking constructor also schedules a flushPending call
 * on that same task.
 */
package unnamed;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task;

    public TaskCompletionSource() {
        task = new TaskImpl<>();
    }

    public TaskCompletionSource(Scheduler scheduler) {
        task = new TaskImpl<>();
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                getCompletionTask(TaskCompletionSource.this).flushPending();
            }
        });
    }

    /**
     * Static accessor that the anonymous runnable uses to reach the task field.
     */
    public static <U> TaskImpl<U> getCompletionTask(TaskCompletionSource<U> taskCompletionSource) {
        return taskCompletionSource.task;
    }

    public Task<TResult> getTask() {
        return task;
    }
    public void setException(Exception exception) {
        task.setException(exception);
    }
    public void setResult(TResult result) {
        task.setResult(result);
    }

}
