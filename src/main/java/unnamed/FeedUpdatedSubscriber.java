/*
 * Passes feed-update events to a feed fragment: trigger casts each event to FeedUpdatedEvent and
 * hands it, with the list view given at construction, to the fragment's i method.
 */
package unnamed;

import android.widget.ListView;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.ui.AppboyFeedFragment;

public final class FeedUpdatedSubscriber implements IEventSubscriber {
    public final AppboyFeedFragment fragment;
    public final ListView listView;

    public FeedUpdatedSubscriber(AppboyFeedFragment appboyFeedFragment, ListView listView) {
        this.fragment = appboyFeedFragment;
        this.listView = listView;
    }

    @Override
    public final void trigger(Object obj) {
        this.fragment.i(this.listView, (FeedUpdatedEvent) obj);
    }
}
