/*
 * Shows a premium upsell screen to a returning user, with one button leading to the paywall and
 * one to carry on. Launcher.launchForResult starts it with a fade transition, and onCreate reports
 * a view event and wires both buttons. Every analytics event carries the same origin map naming
 * the returning interstitial source page. The screen finishes on continue, on opening the paywall,
 * or when the user turns premium.
 */
package com.pelbeza.android.ui.premiuminterstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.premium.Tier;
import com.pelbeza.android.en.R;
import com.pelbeza.android.presentation.purchase.UserPremiumView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import unnamed.ViewBindings;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumInterstitialActivity
extends BasePurchaseActivity implements UserPremiumView {
    public static final Launcher Companion = new Launcher(null);
    /**
     * Property descriptors handed to the button delegates' getValue; index 0 is learnMoreButton
     * and index 1 is cancelButton, filled in by the static block below.
     */
    public static final /* synthetic */ KProperty[] $$delegatedProperties;
    public HashMap _$_findViewCache;
    public final ReadOnlyProperty cancelButton$delegate;
    public final ReadOnlyProperty learnMoreButton$delegate;
    DiscountAbTest discountAbTest;

    static {
        KProperty[] properties = new KProperty[2];
        // The name and JVM getter signature match getLearnMoreButton, the property this descriptor
        // describes.
        PropertyReference1Impl learnMoreProperty = new PropertyReference1Impl(PremiumInterstitialActivity.class, "learnMoreButton", "getLearnMoreButton()Landroid/widget/Button;", 0);
        Reflection.property1(learnMoreProperty);
        properties[0] = learnMoreProperty;
        PropertyReference1Impl cancelProperty = new PropertyReference1Impl(PremiumInterstitialActivity.class, "cancelButton", "getCancelButton()Landroid/widget/Button;", 0);
        Reflection.property1(cancelProperty);
        properties[1] = cancelProperty;
        $$delegatedProperties = properties;
    }

    public PremiumInterstitialActivity() {
        // Only the delegates are created here; the buttons are looked up through their getters, so
        // those getters should run only once the layout is in place.
        this.learnMoreButton$delegate = ViewBindings.bindView(this, R.id.learnMoreButton);
        this.cancelButton$delegate = ViewBindings.bindView(this, R.id.cancel);
    }

    public final Button getCancelButton() {
        // Index 1 must stay paired with cancelButton$delegate, as set up in the static block.
        return (Button)this.cancelButton$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final Button getLearnMoreButton() {
        return (Button)this.learnMoreButton$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Map<String, String> getOriginParams() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A new map is built on each call with one entry, the enum constant's name under
        // ecommerce_origin.
        linkedHashMap.put("ecommerce_origin", SourcePage.returning_interstitial.name());
        return linkedHashMap;
    }

    public final void onCancel() {
        // The continue event is sent first, then the screen closes.
        this.getAnalyticsSender().sendEventUpgradeOverlayContinue(this.getOriginParams());
        this.finish();
    }

    public final void onLearnMoreClicked() {
        this.getAnalyticsSender().sendEventUpgradeOverlayClicked(this.getOriginParams());
        // openPaywall also finishes this screen, so it is removed from the back stack.
        this.openPaywall();
    }

    public final void openPaywall() {
        // Passes the same source page as the analytics origin.
        this.getNavigator().openPaywallScreenSkipPremiumFeatures(this, SourcePage.returning_interstitial);
        this.finish();
    }

    public final void setupClickListeners() {
        this.getLearnMoreButton().setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                PremiumInterstitialActivity.this.onLearnMoreClicked();
            }
        });
        this.getCancelButton().setOnClickListener(new View.OnClickListener(){

            public final void onClick(View view) {
                PremiumInterstitialActivity.this.onCancel();
            }
        });
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void initViews() {
        this.setContentView(R.layout.premium_interstitial_activity);
    }

    @Override
    public void injectDependencies() {
        // Builds the presentation component from a module wrapping this activity, then injects
        // this activity through it.
        InjectionUtilsKt.getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule(this)).inject(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back counts as continuing, with the same event the cancel button sends.
        this.getAnalyticsSender().sendEventUpgradeOverlayContinue(this.getOriginParams());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Sent on each onCreate, so a recreated activity reports the view again.
        this.getAnalyticsSender().sendEventUpgradeOverlayViewed(this.getOriginParams());
        this.setupClickListeners();
    }

    @Override
    public void onUserBecomePremium(Tier tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        // Base handling runs first, then this screen closes.
        super.onUserBecomePremium(tier);
        this.finish();
    }

    @Override
    public void onUserBecomePremium() {
        // The logged user came back premium: the interstitial closes as after a purchase.
        this.finish();
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launchForResult(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, PremiumInterstitialActivity.class);
            // Asks the calling activity for fade-in and fade-out animations for the transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            // The caller's onActivityResult receives request code 105 for this screen's result.
            activity.startActivityForResult(intent, 105);
        }
    }

}
