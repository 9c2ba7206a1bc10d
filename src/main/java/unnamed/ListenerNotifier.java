/*
 * A Runnable that delivers one event to the owner's listener, if one is set, while holding the
 * owner's lock.
 */
package unnamed;

public final class ListenerNotifier implements Runnable {
    public final EventDispatcher owner;
    public final Event2 event;

    public ListenerNotifier(EventDispatcher owner, Event2 event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        synchronized (EventDispatcher.getLock(this.owner)) {
            // The listener is fetched twice, and both reads happen under the lock.
            if (EventDispatcher.getListener(this.owner) != null) {
                EventDispatcher.getListener(this.owner).onEvent(this.event);
            }
        }
    }
}
