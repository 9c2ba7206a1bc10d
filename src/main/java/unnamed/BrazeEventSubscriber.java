/*
 * Adapts an event-subscriber callback: each triggered event is cast to bo.app.h0 and passed,
 * together with the stored owner, to the static method bo.app.x.p.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;

public final class BrazeEventSubscriber implements IEventSubscriber {

   public final bo.app.x owner;

   public BrazeEventSubscriber(bo.app.x owner) {
      this.owner = owner;
   }

   @Override
   public final void trigger(Object obj) {
      bo.app.x.p(owner, (bo.app.h0) obj);
   }
}
