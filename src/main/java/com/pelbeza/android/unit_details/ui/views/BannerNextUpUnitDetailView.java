/*
 * A FrameLayout that inflates a banner layout into itself and shows a unit's title, time estimate
 * and image. Construction inflates the layout, and populate then sets the title and time text and
 * has the given ImageLoader load the unit's image URL. The three child views are read through
 * ReadOnlyProperty delegates from ViewBindings, each with the KProperty at a fixed index of the
 * static delegatedProperties array. getTitle, getImage and getTime must therefore keep indices 0,
 * 1 and 2 in line with the static initializer. A separate view cache keyed by id is kept as well.
 */
package com.pelbeza.android.unit_details.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IdRes2;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.LayoutRes2;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.UiUnit;
import unnamed.ViewBindings;

public final class BannerNextUpUnitDetailView extends FrameLayout {
    /**
     * Built once in the static block; each entry describes one delegated view property and is
     * handed to that delegate's getValue.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Stays null until _$_findCachedViewById first creates it; _$_clearFindViewByIdCache only
     * empties it when it exists.
     */
    public HashMap _$_findViewCache;
    /**
     * Each delegate pairs this view with one child view id and is read through the private getters
     * below.
     */
    public final ReadOnlyProperty imageDelegate = ViewBindings.bindView(this, IdRes2.unit_image);
    public final ReadOnlyProperty timeDelegate = ViewBindings.bindView(this, IdRes2.unit_time);
    public final ReadOnlyProperty titleDelegate = ViewBindings.bindView(this, IdRes2.unit_title);

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks the id up in the cache first and, on a miss, calls findViewById and stores the result.
     * A null result is stored too, but the lookup cannot tell it from a miss, so a missing id
     * repeats findViewById on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    private final TextView getTitle() {
        ReadOnlyProperty delegate = this.titleDelegate;
        // Index 0 holds the title property; it must match the first entry set in the static block.
        KProperty property = delegatedProperties[0];
        return (TextView) delegate.getValue(this, property);
    }

    private final ImageView getImage() {
        ReadOnlyProperty delegate = this.imageDelegate;
        // Index 1 holds the image property, and getTime below reads index 2.
        KProperty property = delegatedProperties[1];
        return (ImageView) delegate.getValue(this, property);
    }

    private final TextView getTime() {
        ReadOnlyProperty delegate = this.timeDelegate;
        KProperty property = delegatedProperties[2];
        return (TextView) delegate.getValue(this, property);
    }

    /**
     * Both arguments are checked non-null first. The views are fetched through their delegates on
     * each call, so populate can run again to show another unit.
     */
    public final void populate(UiUnit uiUnit, ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(uiUnit, "uiUnit");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        getTitle().setText(uiUnit.getTitle());
        // The unit builds the time estimate text itself from this view's Context.
        getTime().setText(uiUnit.getTimeEstimateMins(getContext()));
        // Loading is handed to the caller's ImageLoader, so this view holds no loader of its own.
        imageLoader.load(getImage(), uiUnit.getImageUrl(), null, null);
    }

    static {
        // Entries are filled in the order title, image, time, which fixes the indices the getters
        // read. Each reference names the property and its getter signature and is registered
        // through Reflection.property1.
        KProperty[] kPropertyArr = new KProperty[3];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(BannerNextUpUnitDetailView.class, "title", "getTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(propertyReference);
        kPropertyArr[0] = propertyReference;
        propertyReference = new PropertyReference1Impl(BannerNextUpUnitDetailView.class, "image", "getImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(propertyReference);
        kPropertyArr[1] = propertyReference;
        propertyReference = new PropertyReference1Impl(BannerNextUpUnitDetailView.class, "time", "getTime()Landroid/widget/TextView;", 0);
        Reflection.property1(propertyReference);
        kPropertyArr[2] = propertyReference;
        delegatedProperties = kPropertyArr;
    }

    public BannerNextUpUnitDetailView(Context context) {
        // Mask 6 sets bits 2 and 4, so attributeSet and defStyleAttr both take their defaults,
        // null and 0.
        this(context, null, 0, 6, null);
    }

    public BannerNextUpUnitDetailView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attributeSet is kept and defStyleAttr defaults to
        // 0.
        this(context, attributeSet, 0, 4, null);
    }

    public BannerNextUpUnitDetailView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as root attaches the banner layout's views as children of this
        // FrameLayout.
        View.inflate(getContext(), LayoutRes2.view_banner_next_up_unit_detail, this);
    }

    // Bits of mask mark the arguments that take their default values.
    public BannerNextUpUnitDetailView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so context is always used as passed.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
