/*
 * Singleton comparator that orders feed cards by casting both arguments to Card and delegating to
 * AppboyFeedFragment.n; non-Card arguments throw ClassCastException.
 */
package unnamed;

import com.appboy.models.cards.Card;
import com.appboy.ui.AppboyFeedFragment;

import java.util.Comparator;

public final class CardComparator implements Comparator {
    public static final CardComparator INSTANCE = new CardComparator();

    private CardComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object card, Object card2) {
        return AppboyFeedFragment.n((Card) card, (Card) card2);
    }
}
