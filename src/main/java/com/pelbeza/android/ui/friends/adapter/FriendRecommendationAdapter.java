/*
 * Shows recommended friends in a RecyclerView as one header row followed by one row per friend.
 * The view type of each position is a layout resource id, and onCreateViewHolder inflates it. The
 * header layout gets a HeaderViewHolder, and any other layout gets a FriendViewHolder built with
 * the shared context, image loader, learning language and source page. During binding, friend rows
 * receive the friend, the user's spoken languages, a last-row flag and the add-friend and profile
 * callbacks. The header receives the add-all callback and the showAddAllButton flag.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FriendRecommendationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared instance of the companion class, which declares no members of its own.
     */
    public static final FriendRecommendationAdapter$Companion Companion = new FriendRecommendationAdapter$Companion(null);
    /**
     * Not final because setFriends swaps the whole list, and getItemCount and onBindViewHolder
     * always read whichever list is current.
     */
    private List<RecommendedFriend> friends;
    private final UiUserLanguages userSpokenLanguages;
    private final UiLanguage uiLearningLanguage;
    private final Context context;
    private final ImageLoader imageLoader;
    private final Function0<Unit> onAddFriend;
    private final Function0<Unit> onAddAllFriends;
    private final Function1<String, Unit> onUserProfileClicked;
    /**
     * Read only when the header row is bound, so a change shows once that row is bound again.
     */
    private boolean showAddAllButton;
    private final SourcePage sourcePage;

    public final List<RecommendedFriend> getFriends() {
        return this.friends;
    }

    /**
     * Swaps the list reference only; no notify call is made here, so redrawing rows is left to
     * whoever calls this.
     */
    public final void setFriends(List<RecommendedFriend> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.friends = list;
    }

    public final boolean getShowAddAllButton() {
        return this.showAddAllButton;
    }

    public final void setShowAddAllButton(boolean showAddAllButton) {
        this.showAddAllButton = showAddAllButton;
    }

    public final SourcePage getSourcePage() {
        return this.sourcePage;
    }

    /**
     * Each non-null check fails at construction instead of at the first bind. userSpokenLanguages
     * stays in the adapter for binding, while the learning language, context, image loader and
     * source page go into every FriendViewHolder.
     */
    public FriendRecommendationAdapter(List<RecommendedFriend> friends, UiUserLanguages userSpokenLanguages, UiLanguage uiLearningLanguage, Context context, ImageLoader imageLoader, Function0<Unit> onAddFriend, Function0<Unit> onAddAllFriends, Function1<? super String, Unit> onUserProfileClicked, boolean showAddAllButton, SourcePage sourcePage) {
        super();
        Intrinsics.checkNotNullParameter(friends, "friends");
        Intrinsics.checkNotNullParameter(userSpokenLanguages, "userSpokenLanguages");
        Intrinsics.checkNotNullParameter(uiLearningLanguage, "uiLearningLanguage");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(onAddFriend, "onAddFriend");
        Intrinsics.checkNotNullParameter(onAddAllFriends, "onAddAllFriends");
        Intrinsics.checkNotNullParameter(onUserProfileClicked, "onUserProfileClicked");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        this.friends = friends;
        this.userSpokenLanguages = userSpokenLanguages;
        this.uiLearningLanguage = uiLearningLanguage;
        this.context = context;
        this.imageLoader = imageLoader;
        this.onAddFriend = onAddFriend;
        this.onAddAllFriends = onAddAllFriends;
        // Narrowing the wildcard holds because the only caller passes a friend's String uid to
        // this callback.
        this.onUserProfileClicked = (Function1<String, Unit>) onUserProfileClicked;
        this.showAddAllButton = showAddAllButton;
        this.sourcePage = sourcePage;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // viewType is the layout id returned by getItemViewType, and attachToRoot is false so that
        // RecyclerView adds the row to the parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // Any layout other than the header layout becomes a friend row.
        if (viewType != R.layout.item_friend_recommendation_header) {
            Object viewDelegates = FriendViewHolder.viewDelegates;
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            Context context = this.context;
            UiLanguage uiLanguage = this.uiLearningLanguage;
            ImageLoader imageLoader = this.imageLoader;
            SourcePage sourcePage = this.sourcePage;
            viewHolder = new FriendViewHolder(inflate, context, imageLoader, uiLanguage, sourcePage);
        } else {
            Intrinsics.checkNotNullExpressionValue(inflate, "view");
            viewHolder = new HeaderViewHolder(inflate);
        }
        return viewHolder;
    }

    public int getItemCount() {
        // The extra slot is the header at position 0, and an empty list yields zero so the header
        // never appears alone. Example: 3 friends give 4 items.
        return this.friends.isEmpty() ? 0 : this.friends.size() + 1;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Friend rows are shifted by the header, so position n binds friends[n-1] and isLast is
        // true when position equals the list size. With 3 friends, position 3 binds index 2 and
        // hides its divider.
        if (holder instanceof FriendViewHolder) {
            ((FriendViewHolder) holder).populate(this.friends.get(position - 1), this.userSpokenLanguages, position == this.friends.size(), this.onAddFriend, this.onUserProfileClicked);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).populate(this.onAddAllFriends, this.showAddAllButton);
        }
    }

    // The view type is the layout resource to inflate; position 0 holds the header.
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.item_friend_recommendation_header : R.layout.item_friend_recommendation;
    }
}
