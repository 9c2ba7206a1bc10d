/*
 * Reports a click by passing the friend's uid to the listener; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

public final class UserProfileClickListener implements View.OnClickListener {
    public final Consumer2 listener;
    public final Friend2 friend;

    public UserProfileClickListener(Consumer2 listener, Friend2 friend) {
        this.listener = listener;
        this.friend = friend;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.friend.getUid());
    }
}
