/*
 * Empty companion holder with a package-private constructor; UISubscriptionPeriod creates its
 * single static instance.
 */
package com.pelbeza.android.ui.purchase.model;

public final class UISubscriptionPeriod$Companion {
    UISubscriptionPeriod$Companion() {
    }
}
