/*
 * Observer for a friend request result: a Friendship from onNext goes to the view's success
 * callback, and an error goes first through BaseObserver's handling and then to the view's error
 * callback.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.model.Friendship;

public final class FriendRequestSubscriber extends BaseObserver<Friendship> {
    public final FriendRequestView view;

    public FriendRequestSubscriber(FriendRequestView view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.onError(e);
        this.view.onErrorSendingFriendRequest(e);
    }

    @Override
    public void onNext(Friendship friendship) {
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        this.view.onFriendRequestSent(friendship);
    }
}
