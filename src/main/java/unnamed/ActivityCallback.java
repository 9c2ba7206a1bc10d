/*
 * Observer that hands each friend-requests result it receives to the presenter, which checks it
 * for new requests.
 */
package unnamed;

public class ActivityCallback extends BaseObserver<FriendRequestsHolder> {
    public final MainPresenter presenter;

    public ActivityCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(FriendRequestsHolder friendRequests) {
        presenter.checkForNewFriendRequests(friendRequests);
    }
}
