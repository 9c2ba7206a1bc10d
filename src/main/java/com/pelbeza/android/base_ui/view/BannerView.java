/*
 * Abstract frame layout for merchandising banners that inflates a layout supplied by the subclass
 * and sends upgrade-overlay analytics events. The constructor chain ends in the three-argument
 * constructor, which gets a Navigator, sets the type to MERCH_BANNER, inflates getLayoutId into
 * itself and then calls initialize. Both analytics methods share buildAnalyticsProperties, which
 * tags each event with the banner type and component type.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;

import java.util.HashMap;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;

public abstract class BannerView extends FrameLayout {
    /**
     * Not assigned in this class and used without a null check, so it must be set before onClicked
     * or sendEventUpgradeOverlayViewed is called.
     */
    public AnalyticsSender mAnalyticsSender;
    public BannerType bannerType;
    public final Navigator mNavigator;

    public abstract int getLayoutId();

    public abstract void initialize(Context context);

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * getLayoutId and initialize run inside this constructor, before subclass field initialisers,
     * so they must not rely on subclass fields.
     */
    public BannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mNavigator = NavigationProvider.navigate();
        this.bannerType = BannerType.MERCH_BANNER;
        inflate(context, getLayoutId(), this);
        initialize(context);
    }

    /**
     * With the default type, the map holds ecommerce_origin from SourcePage.merch_banner and
     * component_type from the given type's toString.
     */
    public HashMap<String, String> buildAnalyticsProperties(UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ecommerce_origin", this.bannerType.getAnalyticsPropertyValue());
        hashMap.put("component_type", upgradeOverlaysComponentType.toString());
        return hashMap;
    }

    public void onClicked(FragmentActivity fragmentActivity, UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        this.mAnalyticsSender.sendEventUpgradeOverlayClicked(buildAnalyticsProperties(upgradeOverlaysComponentType));
    }

    public void sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        this.mAnalyticsSender.sendEventUpgradeOverlayViewed(buildAnalyticsProperties(upgradeOverlaysComponentType));
    }

    public void setBannerType(BannerType bannerType) {
        this.bannerType = bannerType;
    }
}
