/*
 * RecyclerView adapter that shows a header row followed by one row per friend. Position 0 is the
 * header, which gets the add-all callback and the showAddAllButton flag. Position n holds
 * friends[n - 1] and binds the add-friend and profile-click callbacks. Layout resource ids serve
 * directly as view types, so onCreateViewHolder inflates the type it receives. The friends list
 * and the add-all flag can be changed through setters.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.common.analytics.SourcePage;

import java.util.List;

/**
 * Adapter for displaying the friend list
 */
public final class FriendsAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);
    /**
     * Read on every count and bind call; setFriends replaces it without a notify call, so the
     * caller has to notify the adapter after a change.
     */
    public List<Friend> friends;
    public final UiUserLanguages userSpokenLanguages;
    public final UiLanguage uiLearningLanguage;
    public final Context context;
    public final ImageLoader imageLoader;
    public final Function0<Unit> onAddFriend;
    public final Function0<Unit> onAddAllFriends;
    public final Function1<String, Unit> onUserProfileClicked;
    public boolean showAddAllButton;
    public final SourcePage sourcePage;

    public FriendsAdapter(List<Friend> list,
                          UiUserLanguages uiUserLanguages,
                          UiLanguage uiLanguage,
                          Context context,
                          ImageLoader imageLoader,
                          Function0<Unit> onAddFriend,
                          Function0<Unit> onAddAllFriends,
                          Function1<? super String, Unit> onUserProfileClicked,
                          boolean showAddAllButton,
                          SourcePage sourcePage) {
        Intrinsics.checkNotNullParameter(list, "friends");
        Intrinsics.checkNotNullParameter(uiUserLanguages, "userSpokenLanguages");
        Intrinsics.checkNotNullParameter(uiLanguage, "uiLearningLanguage");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onAddFriend, "onAddFriend");
        Intrinsics.checkNotNullParameter(onAddAllFriends, "onAddAllFriends");
        Intrinsics.checkNotNullParameter(onUserProfileClicked, "onUserProfileClicked");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        this.friends = list;
        this.userSpokenLanguages = uiUserLanguages;
        this.uiLearningLanguage = uiLanguage;
        this.context = context;
        this.imageLoader = imageLoader;
        this.onAddFriend = onAddFriend;
        this.onAddAllFriends = onAddAllFriends;
        // The cast holds because a function that accepts any supertype of String also accepts a
        // String.
        this.onUserProfileClicked = (Function1<String, Unit>) onUserProfileClicked;
        this.showAddAllButton = showAddAllButton;
        this.sourcePage = sourcePage;
    }

    @Override
    public int getItemCount() {
        // An empty list hides the header as well; otherwise the header adds one row, so 3 friends
        // give 4 rows.
        if (this.friends.isEmpty()) {
            return 0;
        }
        return this.friends.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Only position 0 is the header, so every other position maps to a friend row.
        if (i == 0) {
            return LayoutIds.item_recommendation_list_header;
        }
        return LayoutIds.item_recommendation_list_view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // The view type is itself a layout id, so it is inflated as is; the parent supplies layout
        // params, but the view is not attached to it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        if (i == LayoutIds.item_recommendation_list_header) {
            Object headerCompanion = HeaderViewHolder.header;
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            viewHolder = new HeaderViewHolder(inflate);
        } else  {
            Object friendCompanion = FriendViewHolder.properties;
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            viewHolder = new FriendViewHolder(inflate, this.context, this.imageLoader,
                    this.uiLearningLanguage, this.sourcePage);
        }
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Friend rows index friends at i - 1 to skip the header, and i == friends.size() flags the
        // last friend, as at position 3 with 3 friends.
        if (viewHolder instanceof FriendViewHolder) {
            ((FriendViewHolder) viewHolder).populate(this.friends.get(i - 1), this.userSpokenLanguages,
                    i == this.friends.size(), this.onAddFriend, this.onUserProfileClicked);
        } else if (viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).populate(this.onAddAllFriends, this.showAddAllButton);
        }
    }

    public final List<Friend> getFriends() {
        return this.friends;
    }

    public final void setFriends(List<Friend> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.friends = list;
    }

    public final boolean getShowAddAllButton() {
        return this.showAddAllButton;
    }

    public final void setShowAddAllButton(boolean z) {
        // Changing the flag only affects header binds that happen later; nothing here rebinds the
        // header.
        this.showAddAllButton = z;
    }

    public final SourcePage getSourcePage() {
        return this.sourcePage;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker5 defaultConstructorMarker5) {
            this();
        }
    }
}
