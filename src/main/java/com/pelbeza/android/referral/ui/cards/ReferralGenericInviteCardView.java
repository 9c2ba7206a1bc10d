/*
 * Invite card for the generic dashboard. It shows how many referrals were accepted, how many of
 * those are in a free trial, a days-earned figure derived from that count, and the referred
 * friends in a RecyclerView. populate computes the three numbers from the referral list, writes
 * them into TextViews reached through ViewBindings delegates, and hands the list and the image
 * loader to the base class's showFriends. The layout comes from getLayoutRes, and unlike the
 * header views, the constructor here inflates nothing itself.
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

public final class ReferralGenericInviteCardView extends ReferralBaseInviteCardView {
    /**
     * Index order must match the getters: accepted invitations 0, free trial 1, days earned 2,
     * friends list 3.
     */
    public static final KProperty[] viewProperties;
    
    public final ReadOnlyProperty acceptedInvitationsNumber;
    
    public final ReadOnlyProperty friendsInFreeTrialNumber;
    
    public final ReadOnlyProperty daysEarnedNumber;
    
    public final ReadOnlyProperty friendsContainerList;
    
    /**
     * View id to found view, created on the first lookup. Ids that resolve to null are searched
     * again on each call.
     */
    public HashMap cachedViews;
    
    private final TextView getAcceptedInvitationsView() {
        return (TextView) acceptedInvitationsNumber.getValue(this, viewProperties[0]);
    }
    
    private final TextView getFriendsInFreeTrialView() {
        return (TextView) friendsInFreeTrialNumber.getValue(this, viewProperties[1]);
    }
    
    private final TextView getDaysEarnedView() {
        return (TextView) daysEarnedNumber.getValue(this, viewProperties[2]);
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
        return R.layout.view_generic_invite_friends_card;
    }
    
    public final void populate(final List<UserReferralData> referrals, final ImageLoader imageLoader) {
        // A null list or loader makes these Kotlin checks throw before any view is touched.
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        // Every entry in the list counts, duplicates included.
        getAcceptedInvitationsView().setText(String.valueOf(referrals.size()));
        // Collects the referrals whose isInFreeTrial is true, keeping list order. Only the size of
        // the result is used.
        Collection freeTrialReferrals = new ArrayList();
        Iterator iterator = referrals.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            UserReferralData referral = (UserReferralData) element;
            if (referral.isInFreeTrial()) {
                freeTrialReferrals.add(element);
            }
        }
        int countInFT = ((List) freeTrialReferrals).size();
        getFriendsInFreeTrialView().setText(String.valueOf(countInFT));
        // Caps the free-trial count at 12 before multiplying by 30. For example, 3 in free trial
        // gives 90 days and 15 gives 12 * 30 = 360. An empty list shows 0 for all three numbers.
        int numbersOfGuestPasses = Math.min(countInFT, 12);
        getDaysEarnedView().setText(String.valueOf(numbersOfGuestPasses * 30));
        // The whole list goes to showFriends, not just the free-trial referrals.
        showFriends(getFriendsContainer(), referrals, imageLoader);
    }
    
    public ReferralGenericInviteCardView(final Context ctx, final AttributeSet attrs, final int defStyle) {
        super(ctx, attrs, defStyle);
        this.acceptedInvitationsNumber = ViewBindings.bindView(this, R.id.accepted_invitations_number);
        this.friendsInFreeTrialNumber = ViewBindings.bindView(this, R.id.friends_in_ft_number);
        this.daysEarnedNumber = ViewBindings.bindView(this, R.id.days_earned_number);
        this.friendsContainerList = ViewBindings.bindView(this, R.id.friends_container_list);
    }
    
    // Fills in the default arguments flagged in the mask.
    public ReferralGenericInviteCardView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 6 clears both optional values to (context, null, 0), and mask 4 only
        // sets defStyle to 0.
        this(context, (defaultsMask & 0x2) != 0 ? null : attributeSet, (defaultsMask & 0x4) != 0 ? 0 : defStyle);
    }
    
    public ReferralGenericInviteCardView(final Context ctx, final AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }
    
    public ReferralGenericInviteCardView(final Context ctx) {
        this(ctx, null, 0, 6, null);
    }
    
    // Property references passed to the view binding delegates.
    static {
        PropertyReference1Impl acceptedInvitationsRef = new PropertyReference1Impl(ReferralGenericInviteCardView.class, "acceptedInvitationsView", "getAcceptedInvitationsView()Landroid/widget/TextView;", 0);
        Reflection.property1(acceptedInvitationsRef);
        PropertyReference1Impl friendsInFreeTrialRef = new PropertyReference1Impl(ReferralGenericInviteCardView.class, "friendsInFreeTrialView", "getFriendsInFreeTrialView()Landroid/widget/TextView;", 0);
        Reflection.property1(friendsInFreeTrialRef);
        PropertyReference1Impl daysEarnedRef = new PropertyReference1Impl(ReferralGenericInviteCardView.class, "daysEarnedView", "getDaysEarnedView()Landroid/widget/TextView;", 0);
        Reflection.property1(daysEarnedRef);
        PropertyReference1Impl friendsContainerRef = new PropertyReference1Impl(ReferralGenericInviteCardView.class, "friendsContainer", "getFriendsContainer()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(friendsContainerRef);
        // Must stay in the index order the four private getters read.
        viewProperties = new KProperty[] { acceptedInvitationsRef, friendsInFreeTrialRef, daysEarnedRef, friendsContainerRef };
    }
}
