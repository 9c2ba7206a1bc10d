/*
 * Shows a fixed info row at position 0 followed by one row per selectable friend, and mirrors
 * selection and enabled changes into those rows. Layout resource ids double as view types, so
 * onCreateViewHolder inflates the very type it receives. Every mapping between list index and
 * adapter position adds or subtracts one for the info row. Row taps go to the listener, while
 * selectFriend and deselectFriend update an item's flag and refresh only that row.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.ui.friends.model.UiSelectableFriend;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public class SelectableFriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SelectableFriendListener {

        void onSelectFriend(UiSelectableFriend friend);

        void onDeselectFriend(UiSelectableFriend friend);

    }

    private List<UiSelectableFriend> selectableFriends = new ArrayList<>();
    final SelectableFriendListener listener;
    final ImageLoader imageLoader;

    public SelectableFriendsAdapter(ImageLoader imageLoader, SelectableFriendListener listener) {
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two layouts, neither of which
        // getItemViewType fails to return.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == R.layout.item_selectable_friends_info) {
            holder = new SelectableFriendsAdapter$InfoViewHolder(parent.getContext(), inflater.inflate(viewType, parent, false));
        } else if (viewType == R.layout.item_selectable_friend) {
            holder = new SelectableFriendsAdapter$SelectableFriendViewHolder(this, inflater.inflate(viewType, parent, false));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The friend at list index i sits at position i + 1, so position 1 binds
        // selectableFriends.get(0).
        if (holder instanceof SelectableFriendsAdapter$InfoViewHolder) {
            ((SelectableFriendsAdapter$InfoViewHolder) holder).bindInfoText();
        } else if (holder instanceof SelectableFriendsAdapter$SelectableFriendViewHolder) {
            ((SelectableFriendsAdapter$SelectableFriendViewHolder) holder).populate(selectableFriends.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return getListItemCount();
    }

    /**
     * Keeps the given list itself; later select and enable calls change its items in place.
     */
    public void setData(ArrayList<UiSelectableFriend> selectableFriends) {
        this.selectableFriends = selectableFriends;
        notifyDataSetChanged();
    }

    public void deselectFriend(UiSelectableFriend friend) {
        // indexOf matches by equals, so the argument may be a different but equal instance. A
        // friend not in the list is ignored.
        int index = selectableFriends.indexOf(friend);
        if (index >= 0) {
            selectableFriends.get(index).setSelected(false);
            index++; //Account for the info view
            notifyItemChanged(index);
        }
    }

    public void selectFriend(UiSelectableFriend friend) {
        int index = selectableFriends.indexOf(friend);
        if (index >= 0) {
            selectableFriends.get(index).setSelected(true);
            index++; //Account for the info view
            notifyItemChanged(index);
        }
    }

    public void disableItems() {
        setItemsEnabled(false);
    }

    public void enableItems() {
        setItemsEnabled(true);
    }

    /**
     * Selected friends are never touched, and only items whose flag actually changes are
     * refreshed. Example: A is selected while B and C are enabled; disabling changes B and C and
     * notifies positions 2 and 3.
     */
    private void setItemsEnabled(boolean enabled) {
        for (int i = 0; i < selectableFriends.size(); i++) {
            final UiSelectableFriend selectableFriend = selectableFriends.get(i);
            if (!selectableFriend.isSelected() && selectableFriend.isEnabled() != enabled) {
                selectableFriend.setEnabled(enabled);
                final int index = i + 1; //Account for the info view
                notifyItemChanged(index);
            }
        }
    }

    private int getListItemCount() {
        // A null list still yields the info row alone, giving a count of 1.
        if (selectableFriends != null) {
            return 1 + selectableFriends.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the info row; every later position is a friend row.
        if (position < 1) {
            return R.layout.item_selectable_friends_info;
        }
        return R.layout.item_selectable_friend;
    }
}
