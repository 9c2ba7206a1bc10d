/*
 * Drives the friend-recommendation screen. onViewCreated shows loading and starts a load whose
 * results go to a subscriber built on the view. addAllFriends sends one batch friend request
 * covering every given friend. Each subscription is added through the base presenter, which
 * receives the composite subscription.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;

public final class FriendRecommendationPresenter extends BasePresenter2 {
    public final FriendRecommendationView view;
    public final LoadFriendRecommendationsUseCase loadFriendRecommendationListUseCase;

    public final SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase;

    public FriendRecommendationPresenter(CompositeSubscription compositeSubscription, FriendRecommendationView view, LoadFriendRecommendationsUseCase loadFriendRecommendationListUseCase, SendBatchFriendRequestUseCase sendBatchFriendRequestUseCase) {
        super(compositeSubscription);

        this.view = view;
        this.loadFriendRecommendationListUseCase = loadFriendRecommendationListUseCase;
        this.sendBatchFriendRequestUseCase = sendBatchFriendRequestUseCase;
    }

    public final void addAllFriends(List<Friend2> friends) {
        ArrayList<String> friendIds = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(friends, 10));
        for (Friend2 friend : friends) {
            // Uids are collected in input order, and duplicates are kept; an empty list still
            // sends a batch with no ids.
            friendIds.add(friend.getUid());
        }
        // The argument carries the id list plus a true flag, and the outcome only goes to a
        // LoggingCompletableObserver, so the view is not told.
        addSubscription(sendBatchFriendRequestUseCase.execute(new LoggingCompletableObserver(),
                new SendBatchFriendRequestUseCase.SendBatchFriendRequestArgument(friendIds, true)));
    }

    public final void onViewCreated(Language language) {
        // Loading is shown before the request starts; the subscriber receives the view to present
        // the results.
        view.showLoading();
        addSubscription(loadFriendRecommendationListUseCase.execute(new FriendRecommendationsSubscriber(view),
                new LoadFriendRecommendationsUseCase.LoadFriendRecommendationsArgument(language)));
    }
}
