package unnamed;

import com.appboy.events.IEventSubscriber;

/**
 * Casts each triggered event to bo.app.j0 and passes it, with the held bo.app.x, to that type's
 * static r method; any other event type throws ClassCastException.
 */
public final class SessionEventSubscriber implements IEventSubscriber {

    public final bo.app.x eventManager;
    public SessionEventSubscriber(bo.app.x eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public final void trigger(Object obj) {
        bo.app.x.r(this.eventManager, (bo.app.j0) obj);
    }
}
