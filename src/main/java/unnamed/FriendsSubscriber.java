/*
 * Observer that feeds a friendship lookup into a friend profile view.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.model.Friendship;

public final class FriendsSubscriber extends BaseObserver<Friendship> {
    public final FriendProfileView view;

    public FriendsSubscriber(FriendProfileView friendProfileView) {
        Intrinsics.checkNotNullParameter(friendProfileView, "view");
        this.view = friendProfileView;
    }

    /**
     * After the base observer handles the error, the view shows a loading error and is then drawn
     * as if the users were friends.
     */
    @Override // unnamed.BaseObserver
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        this.view.showLoadingError();
        this.view.populateFriendData(Friendship.FRIENDS);
    }

    /**
     * The remove-friend event is sent before the view is filled with the received state.
     */
    public void onNext(Friendship friendship) {
        Intrinsics.checkNotNullParameter(friendship, "friendship");
        this.view.sendRemoveFriendEvent();
        this.view.populateFriendData(friendship);
    }
}
