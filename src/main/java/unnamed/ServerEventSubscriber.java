/*
 * Receives events through IEventSubscriber and passes each one, cast to o0, to x.u together with
 * the stored eventManager.
 */
package unnamed;

import bo.app.o0;
import bo.app.x;
import com.appboy.events.IEventSubscriber;

public final class ServerEventSubscriber implements IEventSubscriber {
    public final x eventManager;

    public ServerEventSubscriber(x eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final void trigger(Object event) {
        x.u(eventManager, (o0) event);
    }
}
