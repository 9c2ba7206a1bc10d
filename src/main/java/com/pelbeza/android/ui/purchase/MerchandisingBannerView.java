/*
 * Merchandising banner that shows either a discount message or a default message in one TextView
 * and opens the paywall when clicked. The injected DiscountAbTest decides the text: refresh reads
 * isDiscountOn and, when it is on, formats the discount amount into the string. Because refresh
 * runs from onFinishInflate, the test must already be injected, which BannerView's constructor
 * does through injectDependencies.
 */
package com.pelbeza.android.ui.purchase;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import unnamed.ViewBindings;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class MerchandisingBannerView
extends BannerView {

    /**
     * Property descriptor handed to the delegate whenever the TextView is read; index 0 is
     * merchandiseText.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(MerchandisingBannerView.class), "merchandiseText",
            "getMerchandiseText()Landroid/widget/TextView;"))};
    /**
     * This initializer runs after BannerView's constructor, so the layout that constructor
     * inflated is already in place.
     */
    private final ReadOnlyProperty merchandiseText$delegate = ViewBindings.bindView((View)this, R.id.merchandise_banner_text);
    private HashMap _$_findViewCache;
    public DiscountAbTest discountAbTest;

    // Default-argument constructor: bit 2 of mask defaults the attributes, bit 4 the style
    public MerchandisingBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MerchandisingBannerView(Context context) {
        // Mask 6 is 2 plus 4, so both the attributes and the style take their defaults: null and
        // 0.
        this(context, null, 0, 6, null);
    }

    public MerchandisingBannerView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style to 0; the given attributes pass through unchanged.
        this(context, attributeSet, 0, 4, null);
    }

    public MerchandisingBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final TextView getMerchandiseText() {
        return (TextView)this.merchandiseText$delegate.getValue((Object)this, $$delegatedProperties[0]);
    }

    private final void showDiscountText() {
        TextView textView = this.getMerchandiseText();
        Context context = this.getContext();
        // getString fills the string's placeholder with getDiscountAmount. getDiscountAbTest
        // throws if injection has not happened.
        textView.setText(context.getString(R.string.merchandise_banner_discount, this.getDiscountAbTest().getDiscountAmount()));
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
            return;
        }
    }

    /**
     * Looks the id up in a lazily created HashMap and falls back to findViewById, storing the
     * result. A null result is stored but searched again on the next call, because get cannot tell
     * it apart from a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
            return view;
        }
        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is still null, instead of
     * returning null.
     */
    public final DiscountAbTest getDiscountAbTest() {
        DiscountAbTest discountAbTest = this.discountAbTest;
        if (discountAbTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
            return discountAbTest;
        }
        return discountAbTest;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.merchandise_banner;
    }

    @Override
    protected void injectDependencies(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Called from BannerView's constructor, so discountAbTest is set before refresh can run
        // from onFinishInflate.
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    @Override
    public void onClicked(Activity activityContext, UpgradeOverlaysComponentType upgradeOverlaysComponentType) {
        Intrinsics.checkNotNullParameter(activityContext, "activity");
        Intrinsics.checkNotNullParameter(upgradeOverlaysComponentType, "componentType");
        // The analytics event is sent first, with origin merch_banner, and only then does the
        // paywall open.
        super.onClicked(activityContext, upgradeOverlaysComponentType);
        this.mNavigator.openPaywallScreen(activityContext, SourcePage.merch_banner);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.refresh();
    }

    /**
     * Example: when isDiscountOn is true, the banner shows the formatted discount message; when it
     * is false, it shows merchandise_banner_default. It can be called again later to pick the text
     * anew.
     */
    public final void refresh() {
        DiscountAbTest discountAbTest = this.discountAbTest;
        if (discountAbTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
        }
        if (discountAbTest.isDiscountOn()) {
            this.showDiscountText();
            return;
        }
        this.getMerchandiseText().setText(R.string.merchandise_banner_default);
    }

    public final void setDiscountAbTest(DiscountAbTest discountAbTest) {
        // checkNotNullParameter throws on null, so this setter can never clear the field.
        Intrinsics.checkNotNullParameter(discountAbTest, "<set-?>");
        this.discountAbTest = discountAbTest;
    }
}
