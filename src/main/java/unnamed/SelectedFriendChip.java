/*
 * Small view that shows a selected friend's name; it inflates its layout into itself and fills in
 * the name during construction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SelectedFriendChip extends FrameLayout {
    public final SelectableUser friend;
    public TextView nameView;

    public SelectedFriendChip(Context context, SelectableUser friend) {
        super(context);
        this.friend = friend;
        populateViews();
    }

    public final void populateViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View mainView = inflater.inflate(LayoutResources.view_selected_friend_chip, this);
        nameView = (TextView) mainView.findViewById(IdResources3.name);
        nameView.setText(friend.getName());
    }

    /**
     * Compares only the id, so a chip can be found by friend id.
     */
    public boolean isPopulatedByThisFriend(int friendId) {
        return friendId == friend.getId();
    }
}
