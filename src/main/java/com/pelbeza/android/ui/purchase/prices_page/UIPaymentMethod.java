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

    public static final class CreditCard extends UIPaymentMethod {
        /**
         * Single shared instance. toProvider matches by equality, which here is identity.
         */
        public static final CreditCard INSTANCE = new CreditCard();

        private CreditCard() {
            super(2131165746, 2131165748, 2131689832, 2131690607, 2131165517, null);
        }
    }

    public static final class GooglePlay extends UIPaymentMethod {
        /**
         * Single shared instance. toUI also returns it for unmapped payment methods.
         */
        public static final GooglePlay INSTANCE = new GooglePlay();

        private GooglePlay() {
            super(2131165783, 2131165784, 2131690084, 2131690025, 2131165785, null);
        }
    }

    public static final class PayPal extends UIPaymentMethod {
        /**
         * Single shared instance. toProvider matches by equality, which here is identity.
         */
        public static final PayPal INSTANCE = new PayPal();

        private PayPal() {
            super(2131165804, 2131165805, 2131690552, 2131690024, 2131165806, null);
        }
    }
}
