/*
 * Describes how each payment method appears in the UI as five Android resource ids: active and
 * inactive icons, a name string, a footer message string and a footer icon. The three nested
 * subclasses are singletons reached through INSTANCE, and each passes its own resources to the
 * shared constructor. None of them overrides equality, so two values are the same method only when
 * they are the same instance.
 */
package com.pelbeza.android.ui.purchase.prices_page;

import com.pelbeza.android.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UIPaymentMethod {
    /**
     * All five fields hold resource ids, not the texts or images themselves, so they must be
     * resolved with a Context before they are shown.
     */
    private final int footerIconRes;
    private final int footerMessage;
    private final int icon;
    private final int iconInactive;
    private final int name;

    /**
     * The private constructor does the assignments. The public overload taking a
     * DefaultConstructorMarker is the one the nested subclasses call, each passing null as the
     * marker.
     */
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
        public static final CreditCard INSTANCE = new CreditCard();

        private CreditCard() {
            super(R.drawable.ic_payment_credit_card, R.drawable.ic_payment_credit_card_inactive, R.string.payment_method_credit_card, R.string.payment_footer_credit_card, R.drawable.ic_payment_footer_credit_card, null);
        }
    }

    public static final class GooglePlay extends UIPaymentMethod {
        public static final GooglePlay INSTANCE = new GooglePlay();

        private GooglePlay() {
            super(R.drawable.ic_payment_google_play, R.drawable.ic_payment_google_play_inactive, R.string.payment_method_google_play, R.string.payment_footer_google_play, R.drawable.ic_payment_footer_google_play, null);
        }
    }

    public static final class PayPal extends UIPaymentMethod {
        public static final PayPal INSTANCE = new PayPal();

        private PayPal() {
            super(R.drawable.ic_payment_paypal, R.drawable.ic_payment_paypal_inactive, R.string.payment_method_paypal, R.string.payment_footer_paypal, R.drawable.ic_payment_footer_paypal, null);
        }
    }
}
