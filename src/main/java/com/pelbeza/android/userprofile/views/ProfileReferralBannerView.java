/*
 * Shows a referral banner on the profile screen. Its icon, title and subtitle depend on whether
 * the user has a premium subscription, and taps on the card and its close button go to callbacks
 * the host supplies. The five child views are reached through view-binding delegates, each paired
 * with the KProperty at the same index in the static array. The constructor calls bindContent, so
 * premiumChecker must already hold a value by then. referralResolver is read later, when the close
 * button is tapped or sendCtaViewed runs. Hosts call setListeners to wire both actions; the close
 * path also reports a dismissal and tells the resolver the profile banner was closed.
 */
package com.pelbeza.android.userprofile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.BannerView;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.referral.ReferralBannerType;
import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import unnamed.DataSource2;
import unnamed.DefaultConstructorMarker2;
import unnamed.DrawableRes3;
import kotlin.jvm.functions.Function0;
import unnamed.IdRes3;
import unnamed.Injector;
import kotlin.reflect.KProperty;
import unnamed.LayoutRes3;
import unnamed.PremiumChecker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringRes3;
import kotlin.Unit;
import unnamed.ViewBindings;
import unnamed.AbstractAnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileReferralBannerView extends BannerView {
    /**
     * Metadata for the five delegated views. Each getter's index (icon 0, close 1, title 2,
     * subtitle 3, root 4) must match the order the static block fills, or a getter reads the wrong
     * property.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Set through setReferralResolver or by direct access to this public field; reading it through
     * getReferralResolver before then throws instead of returning null.
     */
    public DataSource2 referralResolver;
    public PremiumChecker premiumChecker;
    public final ReadOnlyProperty iconView$delegate = ViewBindings.bindView(this, IdRes3.icon);
    public final ReadOnlyProperty closeView$delegate = ViewBindings.bindView(this, IdRes3.close);
    public final ReadOnlyProperty titleView$delegate = ViewBindings.bindView(this, IdRes3.title);
    public final ReadOnlyProperty subtitleView$delegate = ViewBindings.bindView(this, IdRes3.subtitle);
    public final ReadOnlyProperty rootView$delegate = ViewBindings.bindView(this, IdRes3.root_layout);
    /**
     * Map from view id to a looked-up view, created on first use by _$_findCachedViewById.
     */
    public HashMap viewCache;

    // Property references handed to the view-binding delegates
    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl iconProperty = new PropertyReference1Impl(ProfileReferralBannerView.class, "icon", "getIcon()Landroid/widget/ImageView;", 0);
        Reflection.property1(iconProperty);
        properties[0] = iconProperty;
        PropertyReference1Impl closeProperty = new PropertyReference1Impl(ProfileReferralBannerView.class, "close", "getClose()Landroid/view/View;", 0);
        Reflection.property1(closeProperty);
        properties[1] = closeProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(ProfileReferralBannerView.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(titleProperty);
        properties[2] = titleProperty;
        PropertyReference1Impl subtitleProperty = new PropertyReference1Impl(ProfileReferralBannerView.class, "subtitle", "getSubtitle()Landroid/widget/TextView;", 0);
        Reflection.property1(subtitleProperty);
        properties[3] = subtitleProperty;
        PropertyReference1Impl rootProperty = new PropertyReference1Impl(ProfileReferralBannerView.class, "root", "getRoot()Lcom/google/android/material/card/MaterialCardView;", 0);
        Reflection.property1(rootProperty);
        properties[4] = rootProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Returns the checker, or throws Kotlin's UninitializedPropertyAccessException if it was never
     * assigned.
     */
    public final PremiumChecker getPremiumChecker() {
        PremiumChecker premiumChecker = this.premiumChecker;
        if (premiumChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumChecker");
            throw null;
        }
        return premiumChecker;
    }

    public final DataSource2 getReferralResolver() {
        DataSource2 referralResolver = this.referralResolver;
        if (referralResolver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("referralResolver");
            throw null;
        }
        return referralResolver;
    }


    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks up a child by id and stores the result, so later calls skip findViewById. A null
     * lookup is stored as null, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes this view to the injector; what it assigns is decided outside this class.
        Injector.inject(this);
    }

    // Bridge for Kotlin default arguments: bits of mask mark omitted parameters
    public ProfileReferralBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker2 defaultConstructorMarker2) {
        // Example: mask 6 (bits 2 and 4) passes null attributes and style 0, while mask 4 keeps
        // the given attributes and defaults only the style.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProfileReferralBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs after the superclass constructor has returned; premiumChecker must be set by this
        // point or bindContent throws.
        bindContent();
    }

    public ProfileReferralBannerView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ProfileReferralBannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Chooses the banner copy from the subscription state. A subscriber gets the premium icon and
     * the guest-pass wording. Anyone else gets the invite wording and keeps whatever icon the
     * layout supplies, since the icon is not touched in that branch.
     */
    public final void bindContent() {
        PremiumChecker premiumChecker = this.premiumChecker;
        if (premiumChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumChecker");
            throw null;
        } else if (premiumChecker.isUserPremiumWithSubscription()) {
            getIcon().setImageResource(DrawableRes3.ic_premium_sign_post);
            getTitle().setText(getContext().getString(StringRes3.treat_your_friends));
            getSubtitle().setText(getContext().getString(StringRes3.give_them_30_day_guest_pass));
        } else {
            getTitle().setText(getContext().getString(StringRes3.invite_your_friends));
            getSubtitle().setText(getContext().getString(StringRes3.get_a_free_year_of_premium_plus));
        }
    }

    private final View getClose() {
        return (View) closeView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final ImageView getIcon() {
        return (ImageView) iconView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The cast requires the root_layout id to point at a MaterialCardView in the inflated layout.
     */
    private final MaterialCardView getRoot() {
        return (MaterialCardView) rootView$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getSubtitle() {
        return (TextView) subtitleView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getTitle() {
        return (TextView) titleView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final void setBannerRootListener(Function0<Unit> openReferral) {
        // Setting a new RootClickListener replaces any earlier one, so only the latest
        // openReferral callback runs.
        getRoot().setOnClickListener(new RootClickListener(openReferral));
    }

    /**
     * On tap the closeBanner callback runs first, then the dismissal event is sent, then the
     * resolver is told the profile banner closed. If referralResolver is unset, the exception
     * comes after the callback has already run.
     */
    private final void setCloseButtonListener(final Function0<Unit> closeBanner) {
        getClose().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                closeBanner.invoke();
                ProfileReferralBannerView profileReferralBannerView = ProfileReferralBannerView.this;
                // mAnalyticsSender is inherited from BannerView. The same source page and trigger
                // pair is sent by sendCtaViewed for the view event.
                profileReferralBannerView.mAnalyticsSender.sendReferralCtaDismissed(SourcePage.profile, profileReferralBannerView.getReferralResolver().getTrigger());
                ProfileReferralBannerView.this.getReferralResolver().onReferralClosed(ReferralBannerType.profile);
            }
        });
    }

    @Override // com.pelbeza.android.base_ui.view.BannerView
    public int getLayoutId() {
        return LayoutRes3.view_referral_banner_profile;
    }

    /**
     * Reports that the banner was shown, tagged with the profile source page and the resolver's
     * current trigger; throws if referralResolver is unset.
     */
    public final void sendCtaViewed() {
        AbstractAnalyticsTracker analyticsSender = this.mAnalyticsSender;
        SourcePage sourcePage = SourcePage.profile;
        DataSource2 referralResolver = this.referralResolver;
        if (referralResolver != null) {
            analyticsSender.sendReferralCtaViewed(sourcePage, referralResolver.getTrigger());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("referralResolver");
            throw null;
        }
    }

    /**
     * Both callbacks must be non-null. Each call replaces the listeners set by an earlier call on
     * the close button and the card root.
     */
    public final void setListeners(Function0<Unit> openReferral, Function0<Unit> closeBanner) {
        Intrinsics.checkNotNullParameter(openReferral, "openReferral");
        Intrinsics.checkNotNullParameter(closeBanner, "closeBanner");
        setCloseButtonListener(closeBanner);
        setBannerRootListener(openReferral);
    }

    /**
     * The parameter check rejects null, so this setter cannot clear the field.
     */
    public final void setPremiumChecker(PremiumChecker premiumChecker) {
        Intrinsics.checkNotNullParameter(premiumChecker, "<set-?>");
        this.premiumChecker = premiumChecker;
    }

    public final void setReferralResolver(DataSource2 referralResolver) {
        Intrinsics.checkNotNullParameter(referralResolver, "<set-?>");
        this.referralResolver = referralResolver;
    }

}
