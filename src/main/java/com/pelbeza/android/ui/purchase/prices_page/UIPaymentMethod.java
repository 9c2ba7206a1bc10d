package com.pelbeza.android.ui.purchase.prices_page;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Payment option described as resource ids: active and inactive icon, name, footer message and
 * footer icon. Only the singleton subclasses build it, through the marker constructor.
 */
public abstract class UIPaymentMethod {
    private final int footerIconRes;
    private final int footerMessage;
    private final int icon;
    private final int iconInactive;
    private final int name;

    private UIPaymentMethod(int icon, int iconInactive, int name, int footerMessage, int footerIconRes) {
        this.icon = icon;
        this.iconInactive = iconInactive;
        this.name = name;
        this.footerMessage = footerMessage;
        this.footerIconRes = footerIconRes;
    }

    public UIPaymentMethod(int icon, int iconInactive, int name, int footerMessage, int footerIconRes, DefaultConstructorMarker marker) {
        this(icon, iconInactive, name, footerMessage, footerIconRes);
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconInactive() {
        return this.iconInactive;
    }

    public final int getName() {
        return this.name;
    }

    public final int getFooterMessage() {
        return this.footerMessage;
    }

    public final int getFooterIconRes() {
        return this.footerIconRes;
    }
}
