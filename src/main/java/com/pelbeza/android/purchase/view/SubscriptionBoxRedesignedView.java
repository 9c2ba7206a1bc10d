/*
 * Renders one subscription plan as a price card whose child views come from its own inflated
 * layout. populateWithSubscription is the entry point. It first shows or hides the pre-discount
 * price and the discount amount, then calls bindSubscription. That fills the name, price, subtitle
 * and interval, strikes through the old price, applies the highlight styling and banner, and hides
 * the disabledView. The boolean passed down these calls is a highlight flag: it sets the label
 * visibility, the background, the price weight and color, and whether a best-value banner appears.
 * Each child view is read through a delegated property keyed by a slot in a static array of
 * property references.
 */
package com.pelbeza.android.purchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.AnimationUtils2;
import unnamed.ColorResources;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableResources;
import unnamed.IdResources;
import kotlin.reflect.KProperty;
import unnamed.LayoutResources;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.StringResources;
import unnamed.StyleResources;
import unnamed.UiSubscription;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionBoxRedesignedView extends FrameLayout {
    /**
     * Property references passed as the second argument to each delegate's getValue. Each getter
     * reads a fixed slot, so slot order here must match the indexes used below: 0 background, 1
     * pre-discount price, 2 price, 3 subtitle, 4 name, 5 interval, 6 disabledView, 7 banner, 8
     * banner label, 9 discount amount.
     */
    public static final KProperty[] subscriptionBindings;
    /**
     * Each delegate is tied to a view id and is read only through the private getters further
     * down.
     */
    public final ReadOnlyProperty subscriptionBackground = ViewBindings.bindView(this, IdResources.subscription_background);
    public final ReadOnlyProperty subscriptionPriceBeforeDiscount = ViewBindings.bindView(this, IdResources.subscriptionPriceBeforeDiscount);
    public final ReadOnlyProperty subscriptionPrice = ViewBindings.bindView(this, IdResources.subscriptionPrice);
    public final ReadOnlyProperty subscriptionMessage = ViewBindings.bindView(this, IdResources.subscriptionMessage);
    public final ReadOnlyProperty subscriptionName = ViewBindings.bindView(this, IdResources.subscriptionName);
    public final ReadOnlyProperty subscriptionRecurringInterval = ViewBindings.bindView(this, IdResources.subscriptionRecurringInterval);
    public final ReadOnlyProperty disabledView = ViewBindings.bindView(this, IdResources.disabledView);
    public final ReadOnlyProperty discountBanner = ViewBindings.bindView(this, IdResources.discount_banner);
    public final ReadOnlyProperty bannerLabel = ViewBindings.bindView(this, IdResources.banner_label);
    public final ReadOnlyProperty discountAmount = ViewBindings.bindView(this, IdResources.discount_amount);

    static {
        // Ten references, one per delegate field, each built from the owner class, a property name
        // and a getter signature and passed through Reflection.property1 before being stored.
        KProperty[] kPropertyArr = new KProperty[10];
        PropertyReference1Impl subscriptionBackgroundRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionBackground", "getSubscriptionBackground()Landroid/view/View;", 0);
        Reflection.property1(subscriptionBackgroundRef);
        kPropertyArr[0] = subscriptionBackgroundRef;
        PropertyReference1Impl priceBeforeDiscountRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionPriceBeforeDiscount", "getSubscriptionPriceBeforeDiscount()Landroid/widget/TextView;", 0);
        Reflection.property1(priceBeforeDiscountRef);
        kPropertyArr[1] = priceBeforeDiscountRef;
        PropertyReference1Impl priceRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionPrice", "getSubscriptionPrice()Landroid/widget/TextView;", 0);
        Reflection.property1(priceRef);
        kPropertyArr[2] = priceRef;
        // Slot 3 is read by getSubscriptionPriceMessage, which returns the view held by the
        // subscriptionMessage delegate.
        PropertyReference1Impl priceMessageRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionPriceMessage", "getSubscriptionPriceMessage()Landroid/widget/TextView;", 0);
        Reflection.property1(priceMessageRef);
        kPropertyArr[3] = priceMessageRef;
        PropertyReference1Impl nameRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionName", "getSubscriptionName()Landroid/widget/TextView;", 0);
        Reflection.property1(nameRef);
        kPropertyArr[4] = nameRef;
        PropertyReference1Impl recurringIntervalRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "subscriptionRecurringInterval", "getSubscriptionRecurringInterval()Landroid/widget/TextView;", 0);
        Reflection.property1(recurringIntervalRef);
        kPropertyArr[5] = recurringIntervalRef;
        PropertyReference1Impl disabledViewRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "disabledView", "getDisabledView()Landroid/view/View;", 0);
        Reflection.property1(disabledViewRef);
        kPropertyArr[6] = disabledViewRef;
        PropertyReference1Impl discountBannerRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "discountBanner", "getDiscountBanner()Landroid/view/View;", 0);
        Reflection.property1(discountBannerRef);
        kPropertyArr[7] = discountBannerRef;
        PropertyReference1Impl bannerLabelRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "bannerLabel", "getBannerLabel()Landroid/widget/TextView;", 0);
        Reflection.property1(bannerLabelRef);
        kPropertyArr[8] = bannerLabelRef;
        PropertyReference1Impl discountAmountRef = new PropertyReference1Impl(SubscriptionBoxRedesignedView.class, "discountAmount", "getDiscountAmount()Landroid/widget/TextView;", 0);
        Reflection.property1(discountAmountRef);
        kPropertyArr[9] = discountAmountRef;
        subscriptionBindings = kPropertyArr;
    }

    /**
     * Mask 6 sets bits 2 and 4, so the bridge constructor below replaces both the attribute set
     * and the style attribute with null and 0.
     */
    public SubscriptionBoxRedesignedView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute falls
        // back to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Default-argument bridge: a set bit in i2 discards the matching passed value in favour of its
     * default. For example, i2 = 4 with i = 7 still yields style attribute 0. The marker argument
     * is ignored.
     */
    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this view as the parent adds the layout's children straight to this
        // FrameLayout.
        View.inflate(getContext(), LayoutResources.view_subscription_box_redesigned, this);
        // With clipping off, children may draw outside this view's bounds and over its padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    private final TextView getBannerLabel() {
        return (TextView) this.bannerLabel.getValue(this, subscriptionBindings[8]);
    }

    private final View getDisabledView() {
        return (View) this.disabledView.getValue(this, subscriptionBindings[6]);
    }

    private final TextView getDiscountAmount() {
        return (TextView) this.discountAmount.getValue(this, subscriptionBindings[9]);
    }

    private final View getDiscountBanner() {
        return (View) this.discountBanner.getValue(this, subscriptionBindings[7]);
    }

    private final View getSubscriptionBackground() {
        return (View) this.subscriptionBackground.getValue(this, subscriptionBindings[0]);
    }

    private final TextView getSubscriptionName() {
        return (TextView) this.subscriptionName.getValue(this, subscriptionBindings[4]);
    }

    private final TextView getSubscriptionPrice() {
        return (TextView) this.subscriptionPrice.getValue(this, subscriptionBindings[2]);
    }

    private final TextView getSubscriptionPriceBeforeDiscount() {
        return (TextView) this.subscriptionPriceBeforeDiscount.getValue(this, subscriptionBindings[1]);
    }

    private final TextView getSubscriptionPriceMessage() {
        return (TextView) this.subscriptionMessage.getValue(this, subscriptionBindings[3]);
    }

    private final TextView getSubscriptionRecurringInterval() {
        return (TextView) this.subscriptionRecurringInterval.getValue(this, subscriptionBindings[5]);
    }

    /**
     * Highlighted cards get the bold weight style and others the medium one. The result is a style
     * resource id passed to setTextAppearance, not a typeface.
     */
    public final int getTextWeightStyle(boolean z) {
        return z ? StyleResources.TextWeight_Bold : StyleResources.TextWeight_RobotoMedium;
    }

    /**
     * A free trial takes precedence over the highlight. A highlighted free-trial plan gets the
     * highlighted background and price but shows the free-trial text rather than best value. With
     * neither, the banner is hidden through makeGone.
     */
    public final void bindBannerState(UiSubscription uiSubscription, boolean z) {
        // 0 is VISIBLE and 4 is INVISIBLE, so an unhighlighted card hides the label but keeps the
        // space it takes.
        getBannerLabel().setVisibility(z ? 0 : 4);
        getSubscriptionBackground().setBackgroundResource(getBackgroundResource(z));
        TextView subscriptionPrice = getSubscriptionPrice();
        int textWeightStyle = getTextWeightStyle(z);
        // Which setTextAppearance overload runs depends on AnimationUtils2.isOldApi(); both
        // receive the same style id.
        if (AnimationUtils2.isOldApi()) {
            subscriptionPrice.setTextAppearance(textWeightStyle);
        } else {
            subscriptionPrice.setTextAppearance(getContext(), textWeightStyle);
        }
        // Set after the text appearance, because an appearance style can carry its own text color
        // that would otherwise replace this one.
        getSubscriptionPrice().setTextColor(getPriceColor(z));
        if (uiSubscription.isFreeTrial()) {
            showFreeTrialBanner();
        } else if (z) {
            showBestValueBanner();
        } else {
            ViewExtensionsKt.makeGone(getDiscountBanner());
        }
    }

    /**
     * The texts are set whatever the discount state; only populateWithSubscription decides whether
     * these views show.
     */
    public final void bindPriceLabels(UiSubscription uiSubscription) {
        getSubscriptionPriceBeforeDiscount().setText(uiSubscription.getFormattedPriceBeforeDiscount());
        // 16 is Paint.STRIKE_THRU_TEXT_FLAG. OR-ing it into the current flags adds the
        // strike-through without dropping other paint flags, and rebinding leaves the flags
        // unchanged.
        getSubscriptionPriceBeforeDiscount().setPaintFlags(getSubscriptionPriceBeforeDiscount().getPaintFlags() | 16);
        getDiscountAmount().setText(uiSubscription.getDiscountAmount());
    }

    /**
     * The order matters: bindSubscriptionDetails sets the price text first, and bindBannerState
     * then restyles and recolors that same view. The disabledView is hidden on every bind.
     */
    public final void bindSubscription(UiSubscription uiSubscription, boolean z) {
        bindSubscriptionDetails(uiSubscription);
        bindPriceLabels(uiSubscription);
        bindBannerState(uiSubscription, z);
        ViewExtensionsKt.makeGone(getDisabledView());
    }

    public final void bindSubscriptionDetails(UiSubscription uiSubscription) {
        getSubscriptionName().setText(uiSubscription.getSubscriptionTitle());
        getSubscriptionPrice().setText(uiSubscription.getFormattedPrice());
        getSubscriptionPriceMessage().setText(uiSubscription.getSubtitle());
        getSubscriptionRecurringInterval().setText(uiSubscription.getRecurringInterval());
    }

    public final int getBackgroundResource(boolean z) {
        // Returns a drawable resource id for setBackgroundResource: the grey stroked rounded
        // background when highlighted, the white rounded one otherwise.
        return z ? DrawableResources.background_greyxlite_rectangle_rounded_greydark_stroke_4dp : DrawableResources.background_white_rectangle_rounded_8dp;
    }

    public final int getPriceColor(boolean z) {
        // ContextCompat.getColor resolves the resource to a packed color int against this view's
        // context, which is what setTextColor expects rather than a resource id.
        if (z) {
            return ContextCompat.getColor(getContext(), ColorResources.pelbeza_blue);
        }
        return ContextCompat.getColor(getContext(), ColorResources.pelbeza_grey_dark);
    }

    /**
     * Both banner helpers write the same label and reveal the same banner view, so whichever runs
     * last decides the label text.
     */
    public final void showBestValueBanner() {
        getBannerLabel().setText(getContext().getString(StringResources.best_value));
        ViewExtensionsKt.makeVisible(getDiscountBanner());
    }

    public final void showFreeTrialBanner() {
        getBannerLabel().setText(getContext().getString(StringResources.free_trial_price_page_line1));
        ViewExtensionsKt.makeVisible(getDiscountBanner());
    }

    /**
     * Without a discount, the pre-discount price is made gone and takes no space, while the
     * discount amount is made invisible and keeps its space. With a discount, both are shown.
     */
    public final void populateWithSubscription(UiSubscription uiSubscription, boolean z) {
        Intrinsics.checkNotNullParameter(uiSubscription, "subscription");
        if (uiSubscription.getHasDiscount()) {
            TextView subscriptionPriceBeforeDiscount = getSubscriptionPriceBeforeDiscount();
            ViewExtensionsKt.makeVisible(subscriptionPriceBeforeDiscount);

            TextView discountAmount = getDiscountAmount();
            ViewExtensionsKt.makeVisible(discountAmount);
        } else {
            TextView subscriptionPriceBeforeDiscount2 = getSubscriptionPriceBeforeDiscount();
            ViewExtensionsKt.makeGone(subscriptionPriceBeforeDiscount2);

            TextView discountAmount2 = getDiscountAmount();
            ViewExtensionsKt.makeInvisible(discountAmount2);
        }
        bindSubscription(uiSubscription, z);
    }
}
