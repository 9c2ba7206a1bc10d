/*
 * Shows the referral dashboard variant that pairs the generic header with the generic invite card
 * by filling the hooks ReferralActivity declares. initExtraCards builds both cards and attaches
 * them to the containers the base activity exposes. populateReferrals then hands the referral list
 * to the invite card, and animateCards returns the header parts, the share-link card and the
 * invite card. Both card fields stay null until initExtraCards runs, so the other two hooks need
 * it to have run first.
 */
package com.pelbeza.android.referral.dashboard_organic_free;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelbeza.android.referral.ReferralActivity;
import com.pelbeza.android.referral.ui.cards.ReferralGenericHeaderView;
import com.pelbeza.android.referral.ui.cards.ReferralGenericInviteCardView;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.UserReferralData;

public final class ReferralOrganicActivity extends ReferralActivity {
    public HashMap cachedViews;
    
    public ReferralGenericInviteCardView inviteCard;
    
    public ReferralGenericHeaderView headerCard;
    
    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null)
            cachedViews.clear();
    }
    
    @Override
    public View _$_findCachedViewById(final int id) {
        if (cachedViews == null)
            cachedViews = new HashMap();
        
        // A view id that findViewById could not resolve is stored as null, so it is looked up
        // again on every call.
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        
        return view;
    }
    
    @Override
    public List<View> animateCards() {
        // The returned list keeps this order: header icon, bubble, title, subtitle, then the
        // share-link card from the base activity, then the invite card.
        View[] views = new View[] { headerCard.getIcon(), headerCard.getBubble(), headerCard.getTitle(), headerCard.getSubtitle(), getShareLinkCard(), inviteCard };
        return CollectionsKt.n(views);
    }
    
    @Override
    public void initExtraCards() {
        inviteCard = new ReferralGenericInviteCardView(this, null, 0, 6, null);
        // The invite card starts fully transparent, and it is the last entry animateCards returns.
        inviteCard.setAlpha(0.0f);
        inviteCard.setOpenUserProfileCallback(this);
        Unit unit = Unit.INSTANCE;
        headerCard = new ReferralGenericHeaderView(this, null, 0, 6, null);
        FrameLayout headerContainer = getHeaderContainer();
        ReferralGenericHeaderView view = headerCard;
        if (view != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each card spans its
            // container and takes the height of its content.
            headerContainer.addView(view, new ViewGroup.LayoutParams(-1, -2));
            LinearLayout extraCardsContainer = getExtraCardsContainer();
            ReferralGenericInviteCardView view1 = inviteCard;
            if (view1 != null) {
                extraCardsContainer.addView(view1, new ViewGroup.LayoutParams(-1, -2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("inviteCard");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerCard");
            throw null;
        }
    }
    
    @Override
    public void populateReferrals(List<UserReferralData> referrals) {
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        // Throws if initExtraCards has not yet assigned inviteCard.
        inviteCard.populate(referrals, getImageLoader());
    }
    
    @Override
    public void injectDependencies() {
        ActivityUtils.inject(this);
    }
}
