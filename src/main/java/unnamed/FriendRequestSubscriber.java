package unnamed;

import com.pelbeza.android.common.profile.model.Friendship;

public final class FriendRequestSubscriber extends BaseObserver<Friendship> {
    public final FriendRequestView view;

    public FriendRequestSubscriber(FriendRequestView view) {
        super();
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        NullChecks.checkNotNullParameter(e, "e");
        // The base error handling runs first, then the view is told the friend request failed.
        super.onError(e);
        this.view.onErrorSendingFriendRequest(e);
    }

    @Override
    public void onNext(Friendship friendship) {
        NullChecks.checkNotNullParameter(friendship, "friendship");
        this.view.onFriendRequestSent(friendship);
    }
}
