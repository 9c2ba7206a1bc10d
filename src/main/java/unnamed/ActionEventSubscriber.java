/*
 * Adapts an event-bus subscription: each triggered event is cast to bo.app.g0 and passed, with the
 * stored owner, to bo.app.p.k.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;

public final class ActionEventSubscriber implements IEventSubscriber {

    public final bo.app.p owner;

    public ActionEventSubscriber(bo.app.p owner) {
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        bo.app.p.k(owner, (bo.app.g0) obj);
    }

}
