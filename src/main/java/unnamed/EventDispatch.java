/*
 * Wraps a subscriber and an event in a Runnable, so that running it later passes the pair to one
 * static call.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;

public final class EventDispatch implements Runnable {

    public final IEventSubscriber subscriber;

    public final Object event;

    public EventDispatch(IEventSubscriber subscriber, Object event) {
        this.subscriber = subscriber;
        this.event = event;
    }

    @Override
    public final void run() {
        bo.app.y.a(subscriber, event);
    }

}
