/*
 * Observer that passes a friends search outcome to its view. A list of friends goes to
 * onFriendsSearchFinished. An error first runs the base observer's own handling, then asks the
 * view to show a search error.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FriendsSearchSubscriber extends BaseObserver {
    public final FriendsSearchView view;

    public FriendsSearchSubscriber(FriendsSearchView friendsSearchView) {
        Intrinsics.checkNotNullParameter(friendsSearchView, "view");
        this.view = friendsSearchView;
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        super.onError(th);
        this.view.showErrorSearchingFriends();
    }

    // Untyped callback from the base observer, forwarded to the typed handler.
    @Override
    public void onNext(Object o) {
        onNext((List) o);
    }

    public void onNext(List<Friend> list) {
        Intrinsics.checkNotNullParameter(list, "friends");
        this.view.onFriendsSearchFinished(list);
    }
}
