/*
 * Event subscriber that casts each triggered object to ContentCardsUpdatedEvent and forwards it to
 * the held fragment's g method.
 */
package unnamed;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyContentCardsFragment;

public final class ContentCardsUpdatedSubscriber implements IEventSubscriber {

    public final AppboyContentCardsFragment fragment;

    public ContentCardsUpdatedSubscriber(AppboyContentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void trigger(Object obj) {
        this.fragment.g((ContentCardsUpdatedEvent) obj);
    }
}
