/*
 * Abstract base for purchase banners. Each constructor inflates the subclass's layout into this
 * FrameLayout and then has the subclass inject its dependencies. ButterKnife binds views once
 * inflation finishes. Subclasses supply the layout id and the injection step. The base sends
 * viewed and clicked analytics events, whose parameters come from buildAnalyticsParams.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.common.analytics.SourcePage;

import java.util.HashMap;

import android.app.Activity;

public abstract class BannerView extends FrameLayout {

    final Navigator mNavigator = NavigationProvider.navigate();
    /**
     * Null until injectDependencies runs, and both event methods dereference it.
     */
    AnalyticsSender mAnalyticsSender;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayoutId is called before subclass field initializers have run, so overrides must
        // return a constant.
        inflate(context, getLayoutId(), this);

        // Subclass fields set here must not have initializers, or those initializers overwrite
        // them after this constructor returns.
        injectDependencies(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    public void sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        HashMap<String, String> params = buildAnalyticsParams(upgradeOverlaysComponentType);
        mAnalyticsSender.sendEventUpgradeOverlayViewed(params);
    }

    /**
     * activityContext is not used here; MerchandisingBannerView's override uses it to open the
     * paywall.
     */
    public void onClicked(Activity activityContext, UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        HashMap<String, String> params = buildAnalyticsParams(upgradeOverlaysComponentType);
        mAnalyticsSender.sendEventUpgradeOverlayClicked(params);
    }

    protected abstract int getLayoutId();

    protected abstract void injectDependencies(Context context);

    /**
     * Example: for a component type whose toString is "X", the map holds
     * ecommerce_origin=merch_banner's string and component_type="X". A null type throws on
     * toString.
     */
    protected HashMap<String, String> buildAnalyticsParams(UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ecommerce_origin", SourcePage.merch_banner.toString());
        params.put("component_type", upgradeOverlaysComponentType.toString());

        return params;
    }
}
