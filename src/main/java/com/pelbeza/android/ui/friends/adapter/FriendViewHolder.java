/*
 * Binds one recommended-friend row: the friendship button, a row click that opens the profile, a
 * circular avatar, the name, two flexbox rows of language chips, and a divider that is hidden on
 * the last row. Views come from ReadOnlyProperty delegates created through ViewBindings, and each
 * getter reads its delegate using the matching entry of viewDelegates. populate has to run on
 * every bind, because holders are reused and it clears the chip containers and replaces the
 * listener and button setup. A language list longer than two shows only its first chip, followed
 * by an overflow count.
 */
package com.pelbeza.android.ui.friends.adapter;

import android.util.TypedValue;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.friends.RecommendedFriend;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;
import com.pelbeza.android.ui.friends.view.LanguageTransparentChipView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.Comparator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

public final class FriendViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each getter passes the entry at its own index (0 avatar, 1 name, 2 speaks, 3 learns, 4
     * button, 5 divider), so this order must stay in step with those getters.
     */
    static final KProperty[] viewDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "avatar", "getAvatar()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "name", "getName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "speaksContainer", "getSpeaksContainer()Lcom/google/android/flexbox/FlexboxLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "learnsContainer", "getLearnsContainer()Lcom/google/android/flexbox/FlexboxLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "addFriendButton", "getAddFriendButton()Lcom/pelbeza/android/ui/friends/SocialFriendshipButton;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FriendViewHolder.class), "divider", "getDivider()Landroid/view/View;"))};
    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Left package-visible because the spoken-language comparator reads it while sorting.
     */
    final UiLanguage uiLearningLanguage;
    private final SourcePage sourcePage;
    private final ReadOnlyProperty avatarView;
    private final ReadOnlyProperty nameView;
    private final ReadOnlyProperty speaksContainer;
    private final ReadOnlyProperty learnsContainer;
    private final ReadOnlyProperty addFriendButton;
    private final ReadOnlyProperty dividerView;

    public FriendViewHolder(View itemView, Context context, ImageLoader imageLoader, UiLanguage uiLearningLanguage, SourcePage sourcePage) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(uiLearningLanguage, "uiLearningLanguage");
        Intrinsics.checkNotNullParameter(sourcePage, "sourcePage");
        this.context = context;
        this.imageLoader = imageLoader;
        this.uiLearningLanguage = uiLearningLanguage;
        this.sourcePage = sourcePage;
        this.avatarView = ViewBindings.bindView(this, R.id.avatar);
        this.nameView = ViewBindings.bindView(this, R.id.nickname);
        this.speaksContainer = ViewBindings.bindView(this, R.id.speaks_container);
        this.learnsContainer = ViewBindings.bindView(this, R.id.languages_learning);
        this.addFriendButton = ViewBindings.bindView(this, R.id.btn_friend_recommendation);
        this.dividerView = ViewBindings.bindView(this, R.id.divider);
    }

    /**
     * Every bind resets all parts of the row, since a reused holder still carries the previous
     * friend's listener, chips and divider state.
     */
    public final void populate(RecommendedFriend friend, UiUserLanguages userSpokenLanguages, boolean isLast, Function0<Unit> onFriendAdded, Function1<? super String, Unit> onUserProfileClicked) {
        Intrinsics.checkNotNullParameter(friend, "friend");
        Intrinsics.checkNotNullParameter(userSpokenLanguages, "userSpokenLanguages");
        Intrinsics.checkNotNullParameter(onFriendAdded, "onFriendAdded");
        Intrinsics.checkNotNullParameter(onUserProfileClicked, "onUserProfileClicked");
        initFriendRequestButton(friend, onFriendAdded);
        this.itemView.setOnClickListener(new FriendViewHolder$populate$1(onUserProfileClicked, friend));
        this.imageLoader.loadCircular(friend.getAvatar(), getAvatar());
        getName().setText(friend.getName());
        // Each container is filled with a sorted copy of its languages.
        populateLanguages(getSpeaksContainer(), CollectionsKt.sortedWith((Iterable) friend.getSpokenLanguagesList(), (Comparator) new FriendViewHolder$sortLanguages$$inlined$compareBy$2(this)));
        // Example of the collapse: if ES is being learnt and the friend speaks [ES, DE, FR], the
        // sorted list [DE, FR, ES] shows a DE chip and an overflow count of 2.
        populateLanguages(getLearnsContainer(), CollectionsKt.sortedWith((Iterable) friend.getLearningLanguagesList(), (Comparator) new FriendViewHolder$sortLanguages$$inlined$compareBy$1(userSpokenLanguages)));
        // Both branches are needed, because a reused holder may still have its divider hidden from
        // an earlier last row.
        if (isLast) {
            ViewUtilsKt.gone(getDivider());
        } else {
            getDivider().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button is set up again on each bind as not yet friends. If an earlier tap already set
     * the requested flag through the callback, animateRequest brings back the requested look.
     */
    private final void initFriendRequestButton(RecommendedFriend recommendedFriend, Function0<Unit> callback) {
        getAddFriendButton().init(recommendedFriend.getUid(), Friendship.NOT_FRIENDS, this.sourcePage, false, (Function0) new FriendViewHolder$initFriendRequestButton$1(recommendedFriend, callback));
        if (recommendedFriend.getFrienshipRequested()) {
            getAddFriendButton().animateRequest();
        }
    }

    private final void populateLanguages(ViewGroup viewGroup, List<? extends Language> list) {
        // Clearing comes first so chips from a previous friend do not pile up. An empty list
        // leaves the container empty.
        viewGroup.removeAllViews();
        // Lists of up to two languages show every chip; longer ones collapse.
        if (list.size() > 2) {
            populateLanguagesCollapsed(viewGroup, list);
            return;
        }
        for (Language language : list) {
            addLanguageChip(viewGroup, language);
        }
    }

    /**
     * Only reached with three or more languages, so get(0) exists and the count is at least 2.
     * Example: 4 languages give one chip and a count of 3.
     */
    private final void populateLanguagesCollapsed(ViewGroup viewGroup, List<? extends Language> list) {
        addLanguageChip(viewGroup, list.get(0));
        addOverflowCount(viewGroup, list.size() - 1);
    }

    // Shows how many further languages were left out.
    private final void addOverflowCount(ViewGroup viewGroup, int count) {
        // -2 is wrap_content for both width and height. The count is the format argument of
        // plus_languages_count.
        TextView textView = new TextView(this.context);
        textView.setLayoutParams(new FlexboxLayout.LayoutParams(-2, -2));
        textView.setText(this.context.getString(R.string.plus_languages_count, Integer.valueOf(count)));
        styleOverflowText(textView);
        viewGroup.addView(textView);
    }

    private final void styleOverflowText(TextView textView) {
        // The color is resolved through ContextCompat against the holder's context.
        textView.setTextColor(ContextCompat.getColor(this.context, R.color.friend_language_counter_text));
        // The unit is pixels, matching getDimension, which already returns a pixel value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.friend_language_counter_text_size));
    }

    /**
     * The max height and end margin come from dimension resources, already converted to pixels.
     */
    private final void addLanguageChip(ViewGroup viewGroup, Language language) {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(-2, -2);
        UiLanguage withLanguage = UiLanguage.Companion.withLanguage(language);
        LanguageTransparentChipView languageTransparentChipView = new LanguageTransparentChipView(this.context, null, 0, 6, null);
        layoutParams.setMaxHeight(this.context.getResources().getDimensionPixelSize(R.dimen.friend_language_flag_max_height));
        layoutParams.setMarginEnd(this.context.getResources().getDimensionPixelSize(R.dimen.friend_language_flag_margin_end));
        languageTransparentChipView.setLayoutParams(layoutParams);
        // A language that withLanguage cannot map produces no chip. It is still counted in the
        // overflow number, because the count uses the list size.
        if (withLanguage != null) {
            languageTransparentChipView.populateView(withLanguage.getFlagResId(), withLanguage.getUserFacingStringResId());
            viewGroup.addView(languageTransparentChipView);
        }
    }

    private final ImageView getAvatar() {
        // Index 0 is the avatar entry of viewDelegates, and each getter below uses its own index
        // in the same way.
        return (ImageView) this.avatarView.getValue(this, viewDelegates[0]);
    }

    private final FlexboxLayout getSpeaksContainer() {
        return (FlexboxLayout) this.speaksContainer.getValue(this, viewDelegates[2]);
    }

    private final FlexboxLayout getLearnsContainer() {
        return (FlexboxLayout) this.learnsContainer.getValue(this, viewDelegates[3]);
    }

    private final SocialFriendshipButton getAddFriendButton() {
        return (SocialFriendshipButton) this.addFriendButton.getValue(this, viewDelegates[4]);
    }

    private final View getDivider() {
        return (View) this.dividerView.getValue(this, viewDelegates[5]);
    }

    private final TextView getName() {
        return (TextView) this.nameView.getValue(this, viewDelegates[1]);
    }
}
