/*
 * RecyclerView adapter showing one info row followed by one row per selectable friend. Adapter
 * position 0 is always the info row, so friend i sits at position i + 1, and every change
 * notification adds that offset. Row taps pass through a throttled click stream to the
 * SelectionListener. The stored selected flag changes only when selectFriend or deselectFriend is
 * called, which also redraws the row. enableItems and disableItems switch every unselected friend
 * at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FriendsSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The layout ids double as view types, so getItemViewType returns them and onCreateViewHolder
     * inflates them directly.
     */
    public static final int friendItemLayout = LayoutResources.item_friends_selection_view;
    public static final int infoItemLayout = LayoutResources.item_select_friends_info_view;

    public final ImageLoader2 avatarLoader;
    /**
     * Replaced wholesale by setData, which keeps the list passed in rather than copying it.
     */
    public List<SelectableUser> friends = new ArrayList<>();
    public final SelectionListener listener;

    public FriendsSelectionAdapter(ImageLoader2 avatarLoader, SelectionListener listener) {
        this.avatarLoader = avatarLoader;
        this.listener = listener;
    }

    public void deselectFriend(SelectableUser friend) {
        // indexOf relies on SelectableUser equality; a friend who is not in the list is ignored.
        int index = friends.indexOf(friend);
        if (index >= 0) {
            friends.get(index).setSelected(false);
            notifyItemChanged(index + 1);
        }
    }

    public void selectFriend(SelectableUser friend) {
        int index = friends.indexOf(friend);
        if (index >= 0) {
            friends.get(index).setSelected(true);
            notifyItemChanged(index + 1);
        }
    }

    public void disableItems() {
        setAllEnabled(false);
    }

    public void enableItems() {
        setAllEnabled(true);
    }

    /**
     * Selected friends are skipped and keep their current enabled state; only rows whose flag
     * actually changes are redrawn, at position i + 1.
     */
    public final void setAllEnabled(boolean isEnabled) {
        for (int i = 0; i < friends.size(); i++) {
            SelectableUser friend = friends.get(i);
            if (friend.isSelected()) {
                continue;
            }
            if (friend.isEnabled() != isEnabled) {
                friend.setEnabled(isEnabled);
                notifyItemChanged(i + 1);
            }
        }
    }

    public void setData(ArrayList<SelectableUser> friendsList) {
        friends = friendsList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == infoItemLayout) {
            return new InfoViewHolder(parent.getContext(), inflater.inflate(viewType, parent, false));
        } else if (viewType == friendItemLayout) {
            return new FriendViewHolder((inflater.inflate(viewType, parent, false)));
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 gets the info layout.
        if (position < 1) {
            return infoItemLayout;
        }
        return friendItemLayout;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Friend rows read friends[position - 1] because the info row occupies position 0.
        if (holder instanceof InfoViewHolder) {
            InfoViewHolder.bind((InfoViewHolder) holder);
        } else if (holder instanceof FriendViewHolder) {
            ((FriendViewHolder) holder).populate(friends.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        return getListSize();
    }

    public final int getListSize() {
        // Always at least 1 for the info row, so a null list still shows it; for example, 3
        // friends give 4 items.
        return friends != null ? 1 + friends.size() : 1;
    }

    public interface SelectionListener {

        void onSelectFriend(SelectableUser friend);

        void onDeselectFriend(SelectableUser friend);

    }

    public static class InfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView infoText;
        public final Context context;

        public InfoViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            infoText = (TextView) itemView.findViewById(IdResources3.info_text);
        }

        public static void bind(InfoViewHolder holder) {
            holder.setInfoText();
        }

        public final void setInfoText() {

            // The string is passed through HtmlUtils.fromHtml so that its markup displays as
            // styled text.
            String infoTextString = context.getString(StringResources.select_friends_correct_info);
            infoText.setText(HtmlUtils.fromHtml(infoTextString));

        }

    }

    public class FriendViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView tickView;
        public final ImageView avatarView;
        public final View mainView;
        /**
         * The friend last bound to this holder; the click handler reads it, so a tap acts on the
         * row's current data after the holder is recycled.
         */
        public SelectableUser friend;

        public FriendViewHolder(View view) {
            super(view);

            avatarView = (ImageView) view.findViewById(IdResources3.avatar);
            nameView = (TextView) view.findViewById(IdResources3.username);
            tickView = (ImageView) view.findViewById(IdResources3.tick);
            mainView = view.findViewById(IdResources3.main_view);
        }

        public void populate(SelectableUser friend) {
            this.friend = friend;

            nameView.setText(friend.getName());
            tickView.setSelected(friend.isSelected());

            avatarLoader.loadCircular(friend.getAvatarUrl(), IconDrawables.user_avatar_placeholder, IconDrawables.user_avatar_placeholder, avatarView);
            mainView.setEnabled(friend.isEnabled());
            // Disabled rows are faded to 30% opacity and their view is disabled.
            mainView.setAlpha(friend.isEnabled() ? 1f : 0.3f);
            setupClickListener();
        }

        public final void setupClickListener() {
            // Taps within 300 ms of an accepted tap are dropped, and handling runs on the main
            // scheduler.
            RxView.clicks(mainView)
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .observeOn(MainThreadSchedulers.getMainScheduler())
                    .subscribe(onClick -> {
                        toggleSelection();
                    });
        }

        /**
         * Only reports the tap and leaves the selected flag unchanged; with a null listener, taps
         * do nothing.
         */
        public final void toggleSelection() {
            if (listener != null) {
                if (friend.isSelected()) {
                    listener.onDeselectFriend(friend);
                } else {
                    listener.onSelectFriend(friend);
                }
            }
        }

    }
}
