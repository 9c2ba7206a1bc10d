package com.pelbeza.android.ui.purchase;

public final class UiSubscriptionBannerType$GracePeriod extends UiSubscriptionBannerType {
    public static final UiSubscriptionBannerType$GracePeriod INSTANCE;

    static {
        INSTANCE = new UiSubscriptionBannerType$GracePeriod();
    }

    private UiSubscriptionBannerType$GracePeriod() {
        // Arguments are text, icon and color resource IDs, in that order.
        super(2131690091, 2131165620, 2131034198, null);
    }
}
