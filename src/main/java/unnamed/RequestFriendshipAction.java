/*
 * Marks a friend as having a pending friendship request, then notifies the onFriendAdded callback;
 * invoke does both and returns Unit.
 */
package unnamed;

public final class RequestFriendshipAction extends Lambda implements Function0 {
    public final Friend2 friend;
    public final Function0 onFriendAdded;

    public RequestFriendshipAction(Friend2 friend2, Function0 function0) {
        super(0);
        friend = friend2;
        onFriendAdded = function0;
    }

    public final void requestFriendship() {
        // The flag is set first, so the callback already sees the updated friend.
        friend.setFrienshipRequested(true);
        onFriendAdded.invoke();
    }

    @Override
    public Object invoke() {
        requestFriendship();
        return Unit.INSTANCE;
    }
}
