/*
 * Subscriber callback that forwards each c0 event, together with the stored receiver, to the
 * static x.s.
 */
package unnamed;

import bo.app.c0;
import bo.app.x;
import com.appboy.events.IEventSubscriber;

public final class ForwardingEventSubscriber implements IEventSubscriber<c0> {
    public final x receiver;

    public ForwardingEventSubscriber(x receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void trigger(c0 event) {
        x.s(this.receiver, event);
    }
}
