/*
 * Passes each event received through the subscriber callback, cast to the expected event type, to
 * a static method on the stored handler.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;

public final class EventForwarder implements IEventSubscriber {

    public final bo.app.h6 target;

    public EventForwarder(bo.app.h6 appboyEventHandler) {
        this.target = appboyEventHandler;
    }

    @Override
    public final void trigger(Object event) {
        bo.app.h6.e(target, (bo.app.n0) event);
    }
}
