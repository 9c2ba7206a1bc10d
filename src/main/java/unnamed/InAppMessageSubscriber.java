/*
 * Receives in-app message events and passes each one, cast to InAppMessageEvent, to the stored
 * AppboyInAppMessageManager through its method a.
 */
package unnamed;

import com.appboy.events.IEventSubscriber;
import com.appboy.events.InAppMessageEvent;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

public final class InAppMessageSubscriber implements IEventSubscriber {
    public final AppboyInAppMessageManager manager;

    public InAppMessageSubscriber(AppboyInAppMessageManager manager) {
        this.manager = manager;
    }

    @Override // com.appboy.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Any object that is not an InAppMessageEvent makes this cast throw ClassCastException.
        this.manager.a((InAppMessageEvent) obj);
    }
}
