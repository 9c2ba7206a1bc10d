/*
 * Subscriber that casts each triggered event to bo.app.u0 and passes it, with its owner, to
 * bo.app.x.y.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;

public final class EventTriggerSubscriber implements IEventSubscriber {
    public final bo.app.x owner;

    public EventTriggerSubscriber(bo.app.x owner) {
        this.owner = owner;
    }

    @Override
    public final void trigger(Object obj) {
        bo.app.x.y(this.owner, (bo.app.u0) obj);
    }
}
