/*
 * A LinearLayout that inflates the loading_profile layout and animates a shimmer across two
 * ShimmerFrameLayout children as a loading placeholder. Every constructor leads to the
 * three-argument one, which inflates the layout and starts the shimmer. The two layouts are read
 * through delegate properties indexed by shimmerLayoutProperties and are gathered into an array
 * that is built once and reused. startShimmer and stopShimmer control a PelbezaShimmer built over
 * that array. A separate map caches views looked up by id.
 */
package com.pelbeza.android.ui.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.PelbezaShimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import unnamed.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;

public final class UserProfileShimmer extends LinearLayout {
    private PelbezaShimmer pelbezaShimmer;
    /**
     * These delegates are read only through getShimmerLayout1 and getShimmerLayout2, which
     * startShimmer first calls after the constructor has inflated the layout.
     */
    private final ReadOnlyProperty shimmerLayout1$delegate = ViewBindings.bindView(this, R.id.loading_shimmer_one);
    private final ReadOnlyProperty shimmerLayout2$delegate = ViewBindings.bindView(this, R.id.loading_shimmer_two);
    /**
     * The array is built on first access and cached, so every later PelbezaShimmer reuses the same
     * two layouts.
     */
    private final Lazy shimmerLayouts$delegate = LazyKt.lazy(new Function0<ShimmerFrameLayout[]>() {
        public final ShimmerFrameLayout[] invoke() {
            return new ShimmerFrameLayout[]{UserProfileShimmer.this.getShimmerLayout1(), UserProfileShimmer.this.getShimmerLayout2()};
        }
    });
    /**
     * Getters pass these by index, so the order must stay: shimmerLayout1 at 0, shimmerLayout2 at
     * 1, and shimmerLayouts at 2.
     */
    static final KProperty[] shimmerLayoutProperties={Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserProfileShimmer.class), "shimmerLayout1", "getShimmerLayout1()Lcom/facebook/shimmer/ShimmerFrameLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserProfileShimmer.class), "shimmerLayout2", "getShimmerLayout2()Lcom/facebook/shimmer/ShimmerFrameLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UserProfileShimmer.class), "shimmerLayouts", "getShimmerLayouts()[Lcom/facebook/shimmer/ShimmerFrameLayout;"))};

    public UserProfileShimmer(Context context) {
        this(context, null, 0, 6, null);
    }

    public UserProfileShimmer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public UserProfileShimmer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating must happen before startShimmer, because the shimmer layouts are children of
        // this inflated content.
        View.inflate(context, R.layout.loading_profile, (ViewGroup)this);
        this.startShimmer();
    }

    public final void startShimmer() {
        // Every call creates a new PelbezaShimmer, replacing any earlier one without stopping it.
        this.pelbezaShimmer = new PelbezaShimmer(this.getShimmerLayouts());
        PelbezaShimmer pelbezaShimmer = this.pelbezaShimmer;
        if (pelbezaShimmer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pelbezaShimmer");
        }
        pelbezaShimmer.start();
    }

    public final void stopShimmer() {
        // The constructor always calls startShimmer, so on any constructed view this check passes
        // and stop halts the most recently created shimmer.
        if (this.pelbezaShimmer != null) {
            PelbezaShimmer pelbezaShimmer = this.pelbezaShimmer;
            if (pelbezaShimmer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pelbezaShimmer");
            }
            pelbezaShimmer.stop();
        }
    }

    final ShimmerFrameLayout getShimmerLayout1() {
        return (ShimmerFrameLayout)this.shimmerLayout1$delegate.getValue(this, shimmerLayoutProperties[0]);
    }

    final ShimmerFrameLayout getShimmerLayout2() {
        return (ShimmerFrameLayout)this.shimmerLayout2$delegate.getValue(this, shimmerLayoutProperties[1]);
    }

    private final ShimmerFrameLayout[] getShimmerLayouts() {
        return (ShimmerFrameLayout[])this.shimmerLayouts$delegate.getValue();
    }

    // Default-argument constructor: bit 2 drops the attribute set, bit 4 resets the style attribute
    public UserProfileShimmer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, the one-argument constructor passes mask 6, which sets both bits, giving a
        // null attribute set and style 0, while mask 4 keeps the attribute set and resets only the
        // style.
        this(context, (mask & 2) != 0?(AttributeSet)null:attributeSet,(mask & 4)!=0? 0 :defStyleAttr);
    }

    /**
     * Clearing forces the next lookup for each id to call findViewById again.
     */
    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * The first lookup for an id stores the findViewById result; a stored null fails the check
     * below, so a missing view is looked up again on each call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View v = (View) this.viewCache.get(Integer.valueOf(id));
        if (v == null) {
            v = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), v);
        }
        return v;
    }

    /**
     * Created on the first cached lookup, so it stays null until a view is requested by id.
     */
    private HashMap viewCache;
}
