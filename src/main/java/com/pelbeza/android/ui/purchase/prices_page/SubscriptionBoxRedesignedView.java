/*
 * Renders one subscription option as a card on the prices page. The constructor inflates a fixed
 * layout into this FrameLayout, and each child view is reached through a property delegate bound
 * to a layout id. Callers fill the card with populateWithSubscription. It first decides which
 * discount views show, then runs updateSubscription to write the texts, strike through the old
 * price, apply highlighted or plain styling and banners, and show or hide the disabled view. A
 * separate id-to-view cache backs the two find-view helpers at the end.
 */
package com.pelbeza.android.ui.purchase.prices_page;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.ui.purchase.model.UISubscription;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

public final class SubscriptionBoxRedesignedView extends FrameLayout {
    /**
     * Property descriptors handed to each delegate's getValue. Each getter below uses a fixed
     * index, so the order here must match: 0 is the background, 1 the old price, and so on through
     * 9 for the discount amount. Reordering entries without changing the getters passes a delegate
     * the wrong property.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionBackground", "getSubscriptionBackground()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionPriceBeforeDiscount", "getSubscriptionPriceBeforeDiscount()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionPrice", "getSubscriptionPrice()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionPriceMessage", "getSubscriptionPriceMessage()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionName", "getSubscriptionName()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "subscriptionRecurringInterval", "getSubscriptionRecurringInterval()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "disabledView", "getDisabledView()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "discountBanner", "getDiscountBanner()Landroid/view/View;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "bannerLabel", "getBannerLabel()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SubscriptionBoxRedesignedView.class), "discountAmount", "getDiscountAmount()Landroid/widget/TextView;"))};
    /**
     * Each delegate resolves a child of the inflated layout by its id. They are read only through
     * the private getters, which run after the constructor has inflated the layout.
     */
    private final ReadOnlyProperty bannerLabelView$delegate = ViewBindings.bindView(this, R.id.banner_label);
    private final ReadOnlyProperty disabledView$delegate = ViewBindings.bindView(this, R.id.disabled_view);
    private final ReadOnlyProperty discountAmountView$delegate = ViewBindings.bindView(this, R.id.discount_amount);
    private final ReadOnlyProperty discountBannerView$delegate = ViewBindings.bindView(this, R.id.discount_banner);
    private final ReadOnlyProperty nameView$delegate = ViewBindings.bindView(this, R.id.subscription_name);
    private final ReadOnlyProperty priceBeforeDiscountView$delegate = ViewBindings.bindView(this, R.id.subscription_price_before_discount);
    private final ReadOnlyProperty priceMessageView$delegate = ViewBindings.bindView(this, R.id.subscription_price_message);
    private final ReadOnlyProperty priceView$delegate = ViewBindings.bindView(this, R.id.subscription_price);
    private final ReadOnlyProperty recurringIntervalView$delegate = ViewBindings.bindView(this, R.id.subscription_recurring_interval);
    private final ReadOnlyProperty subscriptionBackgroundView$delegate = ViewBindings.bindView(this, R.id.subscription_background);
    /**
     * Id-to-view cache for _$_findCachedViewById. It is created on the first lookup and emptied by
     * _$_clearFindViewByIdCache.
     */
    private HashMap viewCache;

    public SubscriptionBoxRedesignedView(Context context) {
        // Mask 6 sets bits 2 and 4, so the default-arguments constructor replaces both the
        // attribute set and the style attribute, passing null and 0.
        this(context, null, 0, 6, null);
    }

    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute
        // becomes 0.
        this(context, attributeSet, 0, 4, null);
    }

    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflates the card layout with this view as parent, so the delegate lookups find their
        // views among its children. It must run before any getter is called.
        View.inflate(getContext(), R.layout.view_subscription_box_redesigned, this);
        // Turning off clipping for children and padding lets child views draw outside this frame's
        // bounds and into its padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    private final View getSubscriptionBackground() {
        return (View) this.subscriptionBackgroundView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    private final TextView getSubscriptionPriceBeforeDiscount() {
        return (TextView) this.priceBeforeDiscountView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private final TextView getSubscriptionPrice() {
        return (TextView) this.priceView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    private final TextView getSubscriptionPriceMessage() {
        return (TextView) this.priceMessageView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getSubscriptionName() {
        return (TextView) this.nameView$delegate.getValue(this, $$delegatedProperties[4]);
    }

    private final TextView getSubscriptionRecurringInterval() {
        return (TextView) this.recurringIntervalView$delegate.getValue(this, $$delegatedProperties[5]);
    }

    private final View getDisabledView() {
        return (View) this.disabledView$delegate.getValue(this, $$delegatedProperties[6]);
    }

    private final View getDiscountBanner() {
        return (View) this.discountBannerView$delegate.getValue(this, $$delegatedProperties[7]);
    }

    private final TextView getBannerLabel() {
        return (TextView) this.bannerLabelView$delegate.getValue(this, $$delegatedProperties[8]);
    }

    private final TextView getDiscountAmount() {
        return (TextView) this.discountAmountView$delegate.getValue(this, $$delegatedProperties[9]);
    }

    // Default-arguments constructor: bit 2 defaults the attribute set, bit 4 the style attribute
    public SubscriptionBoxRedesignedView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Sets the visibility of the old price and the discount amount, then binds everything else.
     * When hasDiscount is false, the old price is gone but the discount amount is only invisible,
     * so it still takes its space. A false showDiscountAmount then forces the amount to gone in
     * either case. Example: hasDiscount true with showDiscountAmount false shows the
     * struck-through old price and removes the discount amount from the layout.
     */
    public final void populateWithSubscription(UISubscription subscription, boolean showDiscountAmount, boolean hasDiscount, boolean highlighted) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        if (hasDiscount) {
            ViewUtilsKt.visible(getSubscriptionPriceBeforeDiscount());
            ViewUtilsKt.visible(getDiscountAmount());
        } else {
            ViewUtilsKt.gone(getSubscriptionPriceBeforeDiscount());
            ViewUtilsKt.invisible(getDiscountAmount());
        }
        if (!showDiscountAmount) {
            ViewUtilsKt.gone(getDiscountAmount());
        }
        // updateSubscription sets texts, styles and banners but not these two visibilities, so the
        // choices made above stay in effect.
        updateSubscription(subscription, highlighted);
    }

    private final void updateSubscription(UISubscription subscription, boolean highlighted) {
        // Order of work: the main texts first, then the old price and discount amount, then
        // styling (which also writes the banner label text), then the enabled state.
        bindTexts(subscription);
        bindPriceBeforeDiscount(subscription);
        applyStyle(subscription, highlighted);
        setSubscriptionEnabled(subscription);
    }

    private final void bindTexts(UISubscription subscription) {
        getSubscriptionName().setText(subscription.getSubscriptionTitle());
        getSubscriptionPrice().setText(subscription.getFormattedPrice());
        getSubscriptionPriceMessage().setText(subscription.getSubtitle());
        getSubscriptionRecurringInterval().setText(subscription.getRecurringInterval());
    }

    /**
     * Highlighted cards get one price color and others get another. applyStyle sets this color
     * after the text appearance.
     */
    private final int getPriceColor(boolean highlighted) {
        if (highlighted) {
            return ContextCompat.getColor(getContext(), R.color.language_flag_progress);
        }
        return ContextCompat.getColor(getContext(), R.color.week_stats_day_today);
    }

    private final void setSubscriptionEnabled(UISubscription subscription) {
        // An enabled subscription removes the disabled view from the layout, and a disabled one
        // shows it at half opacity. The alpha is set only on the disabled path and is not reset
        // when the view is hidden again.
        if (subscription.isEnabled()) {
            ViewUtilsKt.gone(getDisabledView());
            return;
        }
        ViewUtilsKt.visible(getDisabledView());
        getDisabledView().setAlpha(0.5f);
    }

    /**
     * Picks the style resource applied to the price text; only the highlighted flag decides it.
     */
    private final int getPriceTextAppearance(boolean highlighted) {
        int styleRes;
        if (highlighted) {
            styleRes = R.style.TextLanguageNameLearning;
        } else {
            styleRes = R.style.TextSubscriptionPrice;
        }
        return styleRes;
    }

    /**
     * Picks the card background drawable from the highlighted flag alone.
     */
    private final int getBackgroundResource(boolean highlighted) {
        int backgroundRes;
        if (highlighted) {
            backgroundRes = R.drawable.subscription_box_highlighted_background;
        } else {
            backgroundRes = R.drawable.subscription_box_background;
        }
        return backgroundRes;
    }

    private final void bindPriceBeforeDiscount(UISubscription subscription) {
        // The old price and discount amount texts are always written, even when
        // populateWithSubscription has hidden those views. The strike-through flag is ORed into
        // the existing paint flags, so other flags survive and repeated calls leave it set.
        getSubscriptionPriceBeforeDiscount().setText(subscription.getFormattedPriceBeforeDiscount());
        // Strike through the old price
        getSubscriptionPriceBeforeDiscount().setPaintFlags(getSubscriptionPriceBeforeDiscount().getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        getDiscountAmount().setText(subscription.getDiscountAmount());
    }

    private final void applyStyle(UISubscription subscription, boolean highlighted) {
        int visibility;
        TextView bannerLabel = getBannerLabel();
        // The banner label shows only on highlighted cards. INVISIBLE, rather than GONE, keeps its
        // space in the layout.
        if (highlighted) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.INVISIBLE;
        }
        bannerLabel.setVisibility(visibility);
        getSubscriptionBackground().setBackgroundResource(getBackgroundResource(highlighted));
        // The text appearance is applied before the color, so the color from getPriceColor
        // overrides any color the style defines.
        getSubscriptionPrice().setTextAppearance(getContext(), getPriceTextAppearance(highlighted));
        getSubscriptionPrice().setTextColor(getPriceColor(highlighted));
        // A free trial takes priority over highlighting, so a highlighted free-trial card shows
        // the free-trial text, and a plain card that is not a trial hides the banner. For a free
        // trial that is not highlighted, the banner container is shown while the label stays
        // INVISIBLE from the step above.
        if (subscription.isFreeTrial()) {
            showFreeTrialBanner();
        } else if (highlighted) {
            showDiscountBanner();
        } else {
            ViewUtilsKt.gone(getDiscountBanner());
        }
    }

    /**
     * Both banner methods reuse the same label and container and differ only in the string they
     * set.
     */
    private final void showDiscountBanner() {
        getBannerLabel().setText(getContext().getString(R.string.best_value));
        ViewUtilsKt.visible(getDiscountBanner());
    }

    private final void showFreeTrialBanner() {
        getBannerLabel().setText(getContext().getString(R.string.free_trial_banner));
        ViewUtilsKt.visible(getDiscountBanner());
    }

    public void _$_clearFindViewByIdCache() {
        // Clearing keeps the map allocated, and later lookups fill it again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks up each id once and then returns the cached view. If findViewById returns null, null
     * is stored, but a null hit counts as a miss, so the next call for that id searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }
}
