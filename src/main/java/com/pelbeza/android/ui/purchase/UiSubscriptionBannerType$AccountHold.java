/*
 * Singleton banner type for the account-hold subscription state, fixing its text, icon and colour
 * resources once through the shared base constructor.
 */
package com.pelbeza.android.ui.purchase;

import com.pelbeza.android.R;

public final class UiSubscriptionBannerType$AccountHold extends UiSubscriptionBannerType {
    public static final UiSubscriptionBannerType$AccountHold INSTANCE;

    static {
        INSTANCE = new UiSubscriptionBannerType$AccountHold();
    }

    private UiSubscriptionBannerType$AccountHold() {
        super(R.string.account_hold_banner_text, R.drawable.ic_account_hold, R.color.account_hold_banner, null);
    }
}
