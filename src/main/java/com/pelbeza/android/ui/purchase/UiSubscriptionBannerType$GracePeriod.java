/*
 * Singleton banner type for the grace-period subscription state; it passes its own text, icon and
 * colour resources to the base type.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.R;

public final class UiSubscriptionBannerType$GracePeriod extends UiSubscriptionBannerType {
    public static final UiSubscriptionBannerType$GracePeriod INSTANCE;

    static {
        INSTANCE = new UiSubscriptionBannerType$GracePeriod();
    }

    private UiSubscriptionBannerType$GracePeriod() {
        super(R.string.grace_period_banner_text, R.drawable.ic_grace_period, R.color.language_flag_progress, null);
    }
}
