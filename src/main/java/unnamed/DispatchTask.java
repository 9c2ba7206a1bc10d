/*
 * Task whose execute() hands its wrapped delegate, together with its owner, to TaskOwner.dispatch;
 * the callback goes to the Task base.
 */
package unnamed;

public final class DispatchTask extends Task {
    public final Task delegate;
    public final TaskOwner owner;

    public DispatchTask(TaskOwner owner, SubscriberCallback subscriberCallback, Task delegate) {
        super(subscriberCallback);
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void execute() {
        TaskOwner.dispatch(this.owner, this.delegate);
    }
}
