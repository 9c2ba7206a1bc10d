package com.pelbeza.android.ui.purchase;

public final class UiSubscriptionBannerType$AccountHold extends UiSubscriptionBannerType {
    public static final UiSubscriptionBannerType$AccountHold INSTANCE;

    static {
        INSTANCE = new UiSubscriptionBannerType$AccountHold();
    }

    private UiSubscriptionBannerType$AccountHold() {
        // Arguments are text, icon and color resource IDs, in that order.
        super(2131689508, 2131165619, 2131034234, null);
    }
}
