/*
 * Shows the premium-referred referral dashboard by filling the ReferralActivity hooks with the
 * premium header and the premium invite card. initExtraCards creates both cards, then attaches the
 * header to the header container and the invite card to the extra-cards container.
 * populateReferrals rewrites the header title once the list reaches five entries and then passes
 * the list to the invite card. Both card fields are null until initExtraCards runs, so
 * animateCards and populateReferrals need it to have run first.
 */
package com.pelbeza.android.referral.dashboard_premium_referred;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pelbeza.android.referral.ReferralActivity;
import com.pelbeza.android.referral.ui.cards.ReferralPremiumHeaderView;
import com.pelbeza.android.referral.ui.cards.ReferralPremiumInviteCardView;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.R;
import kotlin.Unit;
import unnamed.UserReferralData;

public final class ReferralPremiumActivity extends ReferralActivity {
    public HashMap cachedViews;
    
    public ReferralPremiumHeaderView headerCard;
    
    public ReferralPremiumInviteCardView inviteCard;
    
    @Override
    public void _$_clearFindViewByIdCache() {
        if (cachedViews != null)
            cachedViews.clear();
    }
    
    @Override
    public View _$_findCachedViewById(final int id) {
        if (cachedViews == null)
            cachedViews = new HashMap();
        
        // A missing view is cached as null, so it is looked up again on the next call.
        View view = (View) cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        
        return view;
    }
    
    @Override
    public List<View> animateCards() {
        // Unlike the generic dashboard, this list puts the subtitle container before the title and
        // leaves out the bare subtitle view.
        View[] views = new View[] { headerCard.getIcon(), headerCard.getBubble(), headerCard.getSubtitleContainer(), headerCard.getTitle(), getShareLinkCard(), inviteCard };
        return CollectionsKt.n(views);
    }
    
    @Override
    public void initExtraCards() {
        headerCard = new ReferralPremiumHeaderView(this, null, 0, 6, null);
        inviteCard = new ReferralPremiumInviteCardView(this, null, 0, 6, null);
        // Starts fully transparent, and it is the last entry animateCards returns.
        inviteCard.setAlpha(0.0f);
        inviteCard.setOpenUserProfileCallback(this);
        Unit unit = Unit.INSTANCE;
        FrameLayout headerContainer = getHeaderContainer();
        ReferralPremiumHeaderView view = headerCard;
        if (view != null) {
            headerContainer.addView(view, new ViewGroup.LayoutParams(-1, -2));
            LinearLayout extraCardsContainer = getExtraCardsContainer();
            ReferralPremiumInviteCardView view1 = inviteCard;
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
        // The threshold of five matches ReferralPremiumInviteCardView.populate, where five or more
        // referrals leave zero passes. For example, 5 or 7 referrals replace the title here, while
        // 4 leave it unchanged. getTitle is typed TextView, which setText needs.
        if (referrals.size() >= 5) {
            headerCard.getTitle().setText(getString(R.string.youre_all_out_of_guest_passes_keep_sharing));
        }
        // Throws if initExtraCards has not yet assigned inviteCard.
        inviteCard.populate(referrals, getImageLoader());
    }
    
    @Override
    public void injectDependencies() {
        ActivityUtils.inject(this);
    }
}
