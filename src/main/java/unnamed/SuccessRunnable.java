/*
 * Delivers an event's result to a holder's success listener. The listener is read, null-checked
 * and called while holding the holder's lock, and nothing happens if none is set.
 */
package unnamed;

public final class SuccessRunnable implements Runnable {
    public final SuccessListenerHolder holder;
    public final Event2 event;

    public SuccessRunnable(SuccessListenerHolder holder, Event2 event) {
        this.holder = holder;
        this.event = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (SuccessListenerHolder.getLock(this.holder)) {
            if (SuccessListenerHolder.getListener(this.holder) != null) {
                SuccessListenerHolder.getListener(this.holder).onSuccess(this.event.getResult());
            }
        }
    }
}
