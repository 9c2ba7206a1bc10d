/*
 * Base for subscription banner variants: each subclass passes three resource ids once, and the UI
 * reads them back through the getters. The ids are never changed after construction.
 */
package com.pelbeza.android.ui.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiSubscriptionBannerType {

    private final int colorRes;
    private final int iconRes;
    private final int textRes;

    /**
     * The marker argument is ignored; it only gives subclasses a public route to the private
     * constructor.
     */
    public UiSubscriptionBannerType(int textRes, int iconRes, int colorRes, DefaultConstructorMarker marker) {
        this(textRes, iconRes, colorRes);
    }

    private UiSubscriptionBannerType(int textRes, int iconRes, int color) {
        this.textRes = textRes;
        this.iconRes = iconRes;
        this.colorRes = color;
    }

    public final int getColorRes() {
        return this.colorRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTextRes() {
        return this.textRes;
    }
}
