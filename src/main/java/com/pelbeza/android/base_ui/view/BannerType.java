/*
 * Banner variants, each holding the SourcePage text that BannerView sends as the ecommerce_origin
 * analytics value.
 */
package com.pelbeza.android.base_ui.view;

import com.pelbeza.android.common.analytics.SourcePage;

public enum BannerType {
    MERCH_BANNER(SourcePage.merch_banner.toString()),
    MERCH_BANNER_COUNTDOWN(SourcePage.merch_banner_countdown.toString());
    
    public final String analyticsPropertyValue;

    private BannerType(String analyticsPropertyValue) {
        this.analyticsPropertyValue = analyticsPropertyValue;
    }

    public final String getAnalyticsPropertyValue() {
        return this.analyticsPropertyValue;
    }
}
