/*
 * Invite card for the premium-referred dashboard. It shows how many guest passes remain out of
 * five, how many friends accepted, how many of those are in a free trial, and the friends
 * themselves in a RecyclerView. populate derives the remaining-pass title from the list size,
 * counts free-trial referrals, writes the values into TextViews reached through ViewBindings
 * delegates, and passes the list and image loader to the base class's showFriends. The layout
 * comes from getLayoutRes, and the constructor only creates the delegates.
 */
package com.pelbeza.android.referral.ui.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.pelbeza.android.R;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.UserReferralData;
import unnamed.ViewBindings;

public final class ReferralPremiumInviteCardView extends ReferralBaseInviteCardView {
    /**
     * Index order must match the getters: title 0, free-trial count 1, friends count 2, friends
     * list 3.
     */
    public static final KProperty[] viewProperties;
    
    public final ReadOnlyProperty friendsSubtitle;
    
    public final ReadOnlyProperty friendsInFreeTrialNumber;
    
    public final ReadOnlyProperty acceptedInvitationsNumber;
    
    public final ReadOnlyProperty friendsContainerList;
    
    /**
     * View id to found view, created on the first lookup. A null result is searched again on each
     * call.
     */
    public HashMap cachedViews;
    
    /**
     * Reads the view bound to R.id.friends_subtitle.
     */
    private final TextView getTitle() {
        return (TextView) friendsSubtitle.getValue(this, viewProperties[0]);
    }
    
    private final TextView getFreeTrialsCount() {
        return (TextView) friendsInFreeTrialNumber.getValue(this, viewProperties[1]);
    }
    
    /**
     * Reads the view bound to accepted_invitations_number.
     */
    private final TextView getFriendsCount() {
        return (TextView) acceptedInvitationsNumber.getValue(this, viewProperties[2]);
    }
    
    private final RecyclerView getFriendsContainer() {
        return (RecyclerView) friendsContainerList.getValue(this, viewProperties[3]);
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null)
            cachedViews.clear();
    }
    
    @Override
    public View _$_findCachedViewById(final int id) {
        if (cachedViews == null)
            cachedViews = new HashMap();
        
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        
        return view;
    }
    
    @Override
    public int getLayoutRes() {
        // The layout resource for this card, supplied to the base class through this override.
        return R.layout.view_premium_invite_friends_card;
    }
    
    public final void populate(final List<UserReferralData> referrals, final ImageLoader imageLoader) {
        // A null list or loader makes these Kotlin checks throw before any view changes.
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // Five passes minus one per referral, floored at zero. For example, an empty list gives 5,
        // 2 referrals give 3, and 5 or more give 0.
        int passesLeft = Math.max(0, 5 - referrals.size());
        // With no passes left, the title switches to the plain invite text. Otherwise the count is
        // formatted into x_passes_left, for example 3.
        if (passesLeft == 0) {
            getTitle().setText(getContext().getString(R.string.invite_friends));
        } else {
            getTitle().setText(getContext().getString(R.string.x_passes_left, passesLeft));
        }
        // Every entry counts, duplicates included, the same as in the generic card.
        getFriendsCount().setText(String.valueOf(referrals.size()));
        TextView freeTrialsCount = getFreeTrialsCount();
        // Keeps the referrals whose isInFreeTrial is true. Only their number is shown, with no
        // cap, unlike the generic card's capped days figure.
        Collection freeTrialReferrals = new ArrayList();
        Iterator iterator = referrals.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            UserReferralData referral = (UserReferralData) element;
            if (referral.isInFreeTrial()) {
                freeTrialReferrals.add(element);
            }
        }
        freeTrialsCount.setText(String.valueOf(((List) freeTrialReferrals).size()));
        // The whole list is passed, not only the free-trial part.
        showFriends(getFriendsContainer(), referrals, imageLoader);
    }
    
    public ReferralPremiumInviteCardView(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);
        this.friendsSubtitle = ViewBindings.bindView(this, R.id.friends_subtitle);
        this.friendsInFreeTrialNumber = ViewBindings.bindView(this, R.id.friends_in_ft_number);
        this.acceptedInvitationsNumber = ViewBindings.bindView(this, R.id.accepted_invitations_number);
        this.friendsContainerList = ViewBindings.bindView(this, R.id.friends_container_list);
    }
    
    // Fills in the default arguments flagged in the mask.
    public ReferralPremiumInviteCardView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 gives (context, null, 0), and mask 4 keeps attributeSet and sets
        // defStyle to 0.
        this(context, (defaultsMask & 0x2) != 0 ? null : attributeSet, (defaultsMask & 0x4) != 0 ? 0 : defStyle);
    }
    
    public ReferralPremiumInviteCardView(final Context ctx, final AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }
    
    public ReferralPremiumInviteCardView(final Context ctx) {
        this(ctx, null, 0, 6, null);
    }
    
    // Property references passed to the view binding delegates.
    static {
        PropertyReference1Impl titleRef = new PropertyReference1Impl(ReferralPremiumInviteCardView.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleRef);
        PropertyReference1Impl freeTrialsCountRef = new PropertyReference1Impl(ReferralPremiumInviteCardView.class, "freeTrialsCount", "getFreeTrialsCount()Landroid/widget/TextView;", 0);
        Reflection.property1(freeTrialsCountRef);
        PropertyReference1Impl friendsCountRef = new PropertyReference1Impl(ReferralPremiumInviteCardView.class, "friendsCount", "getFriendsCount()Landroid/widget/TextView;", 0);
        Reflection.property1(friendsCountRef);
        PropertyReference1Impl friendsContainerRef = new PropertyReference1Impl(ReferralPremiumInviteCardView.class, "friendsContainer", "getFriendsContainer()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(friendsContainerRef);
        // Must keep the index order the four private getters read.
        viewProperties = new KProperty[] { titleRef, freeTrialsCountRef, friendsCountRef, friendsContainerRef };
    }
}
