/*
 * Partner banner that shows a partner logo, loaded from a URL, in one ImageView. The layout comes
 * from getLayoutId, and the ImageLoader is injected during BannerView's constructor. populate
 * hands the URL and the bound ImageView to that loader. There is no onFinishInflate or click
 * override, so clicks only send the inherited analytics event, and nothing loads until a caller
 * invokes populate.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.pelbeza.android.R;
import unnamed.ViewBindings;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class PartnerBannerView
extends BannerView {

    /**
     * Descriptor passed along when partnerLogo is read through its delegate.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(PartnerBannerView.class), "partnerLogo",
            "getPartnerLogo()Landroid/widget/ImageView;"))};
    private final ReadOnlyProperty partnerLogo$delegate = ViewBindings.bindView((View)this, R.id.partner_logo);
    private HashMap _$_findViewCache;
    public ImageLoader imageLoader;

    // Default-argument constructor: bit 2 of mask defaults the attributes, bit 4 the style
    public PartnerBannerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PartnerBannerView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attributes become null and the style 0.
        this(context, null, 0, 6, null);
    }

    public PartnerBannerView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the attributes and defaults only the style to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public PartnerBannerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    private final ImageView getPartnerLogo() {
        return (ImageView)this.partnerLogo$delegate.getValue((Object)this, $$delegatedProperties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
            return;
        }
    }

    /**
     * Same cache as in MerchandisingBannerView: found views are kept per id until
     * _$_clearFindViewByIdCache empties the map.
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
     * Throws UninitializedPropertyAccessException if injection has not set the field.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            return imageLoader;
        }
        return imageLoader;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.partner_banner;
    }

    @Override
    protected void injectDependencies(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs inside BannerView's constructor, so imageLoader is set before populate can be
        // called on a constructed view.
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    /**
     * logoUrl must be non-null. What happens with a bad URL depends on ImageLoader.load.
     */
    public final void populate(String logoUrl) {
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        imageLoader.load(logoUrl, (ImageView)this.getPartnerLogo());
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        // Null is rejected here, so this setter cannot clear the loader.
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }
}
