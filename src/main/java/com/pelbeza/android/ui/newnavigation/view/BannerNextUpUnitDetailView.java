/*
 * Shows the next unit to study as a banner with its title, estimated time and image. The
 * constructor inflates the layout and then asks the main module component to inject this view,
 * which fills imageLoader. populate relies on that field: it reads the title and time from the
 * UiUnit and hands the image URL and ImageView to the loader. populate can be called again for
 * another unit, and each call overwrites all three views.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiUnit;
import unnamed.ViewBindings;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class BannerNextUpUnitDetailView extends FrameLayout {

    /**
     * Property references for the three bindings, indexed title 0, image 1, time 2; each private
     * getter passes its own index to getValue.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerNextUpUnitDetailView.class), "title", "getTitle()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerNextUpUnitDetailView.class), "image", "getImage()Landroid/widget/ImageView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerNextUpUnitDetailView.class), "time", "getTime()Landroid/widget/TextView;"))};
    private HashMap _$_findViewCache;
    /**
     * Public so the members injector can assign it directly; it stays null until injection in the
     * constructor has run.
     */
    public ImageLoader imageLoader;
    private final ReadOnlyProperty imageBinding = ViewBindings.bindView(this, R.id.banner_next_up_image);
    private final ReadOnlyProperty timeBinding = ViewBindings.bindView(this, R.id.banner_next_up_time);
    private final ReadOnlyProperty titleBinding = ViewBindings.bindView(this, R.id.banner_next_up_title);

    public BannerNextUpUnitDetailView(Context ctx) {
        // Mask 6 defaults attrs to null and defStyleAttr to 0.
        this(ctx, null, 0, 6, null);
    }

    public BannerNextUpUnitDetailView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0, 4, null);
    }

    // Bits of the mask mark which arguments fall back to their defaults.
    public BannerNextUpUnitDetailView(Context ctx, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Throws an uninitialised-property error rather than returning null when injection has not
     * happened.
     */
    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        // Rejects null, so once set the field can only be replaced by another loader.
        Intrinsics.checkParameterIsNotNull(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void populate(UiUnit uiUnit) {
        Intrinsics.checkParameterIsNotNull(uiUnit, "uiUnit");
        getTitle().setText(uiUnit.getTitle());
        TextView time = getTime();
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The time text is built with a Context, so the view's own context is passed in.
        time.setText(uiUnit.getTimeEstimateMins(context));
        // Reads the field with the same check as getImageLoader, so an uninjected view fails with
        // a named error instead of a NullPointerException.
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        // The loader receives the URL and the target view; when the image appears is up to
        // ImageLoader.
        imageLoader.load(uiUnit.getImageUrl(), getImage());
    }

    public BannerNextUpUnitDetailView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // Injection runs inside the constructor, so imageLoader is set before any outside caller
        // can reach populate.
        inflate(getContext(), R.layout.view_banner_next_up, this);
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        InjectionUtilsKt.getMainModuleComponent(context).inject(this);
    }

    private final ImageView getImage() {
        return (ImageView) this.imageBinding.getValue(this, properties[1]);
    }

    private final TextView getTime() {
        return (TextView) this.timeBinding.getValue(this, properties[2]);
    }

    private final TextView getTitle() {
        return (TextView) this.titleBinding.getValue(this, properties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Maps ids to found views; a null result is stored but searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
