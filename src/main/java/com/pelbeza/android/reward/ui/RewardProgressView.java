/*
 * Builds a row of progress circles, one per child component of a unit, inside a container bound
 * from the inflated layout. populateView walks the unit's children in order, calling addCircle to
 * inflate and attach a circle and then addSpacer to attach a gap unless that child is the last. A
 * circle's container is made visible only for components whose id is in the supplied list. The
 * tick of the component matching the current activity is animated after a delay, while other
 * listed ticks get full scale at once.
 */
package com.pelbeza.android.reward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AndroidHelpersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.pelbeza.android.R;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.UiActivity;
import unnamed.UiComponent;
import unnamed.UiUnit;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardProgressView extends LinearLayout {
    /**
     * Delegate that yields the view with id R.id.container; getContainer reads it by passing
     * properties[0].
     */
    public final ReadOnlyProperty container$delegate;
    public static final KProperty[] properties;
    public HashMap _$_findViewCache;

    static {
        // Describes the container property so the delegate's getValue receives a KProperty for it.
        PropertyReference1Impl containerProperty = new PropertyReference1Impl(RewardProgressView.class, "container",
                "getContainer()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(containerProperty);
        properties = new KProperty[]{containerProperty};
    }


    public RewardProgressView(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style attribute 0.
        this(context, null, 0, 6, null);
    }


    public RewardProgressView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and sets only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }


    public RewardProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.container$delegate = ViewBindings.bindView(this, R.id.container);
        inflate(getContext(), R.layout.view_reward_progress, this);
    }

    // Applies default arguments: bit 2 drops the attribute set, bit 4 the style attribute.
    public RewardProgressView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final LinearLayout getContainer() {
        return (LinearLayout) this.container$delegate.getValue(this, properties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks views up by id once and caches them in a map created on first use; a null result is
     * stored but reads back as null, so the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }


    public final void addCircle(UiActivity uiActivity, ArrayList<String> arrayList, UiComponent component) {
        View circleView = inflate(getContext(), R.layout.circle_progress_view, null);
        ImageView imageView = (ImageView) circleView.findViewById(R.id.circle_progress_tick);
        FrameLayout frameLayout = (FrameLayout) circleView.findViewById(R.id.circle_container);
        getContainer().addView(circleView);
        // A null or empty list skips this block, as does an id not in it. Example: with list [a,
        // b] and current activity b, component b gets its tick animated after 300, component a
        // gets scale 1 at once, and component c is left as inflated.
        if (!(arrayList != null ? arrayList.isEmpty() : true) && arrayList.contains(
                component.getId())) {
            Intrinsics.checkNotNullExpressionValue(frameLayout, "circleContainer");
            ViewExtensionsKt.makeVisible(frameLayout);
            if (Intrinsics.areEqual(uiActivity.getId(), component.getId())) {
                // Returning here skips the immediate scale-to-1 and leaves the tick's scale to the
                // delayed callback.
                AndroidHelpersKt.doDelayed(300L, new RewardProgressTickAnimation(imageView));
                return;
            }
            Intrinsics.checkNotNullExpressionValue(imageView, "circleTick");
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
        }
    }

    public final void addSpacer(int index, int count) {
        // Adds a square gap, both sides generic_spacing_medium_large, after every circle but the
        // last. Example: count 3 gives gaps after indices 0 and 1 only.
        if (index != count - 1) {
            Context context = getContext();
            Space space = new Space(context);
            Context widthContext = getContext();
            Intrinsics.checkNotNullExpressionValue(widthContext, "context");
            int dimensionPixelSize = widthContext.getResources().getDimensionPixelSize(R.dimen.generic_spacing_medium_large);
            Context heightContext = getContext();
            Intrinsics.checkNotNullExpressionValue(heightContext, "context");
            space.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, heightContext.getResources().getDimensionPixelSize(R.dimen.generic_spacing_medium_large)));
            getContainer().addView(space);
        }
    }


    public final void populateView(UiActivity uiActivity, UiUnit uiUnit, ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(uiActivity, "currentActivity");
        Intrinsics.checkNotNullParameter(uiUnit, "unit");
        int size = uiUnit.getChildren().size();
        Iterable children = uiUnit.getChildren();
        Intrinsics.checkNotNullExpressionValue(children, "unit.children");
        Iterator it = children.iterator();
        int i = 0;

        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            // Guards against the index wrapping negative past Integer.MAX_VALUE;
            // throwIndexOverflow then throws.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Intrinsics.checkNotNullExpressionValue((UiComponent) next, "activity");
            // Each circle is added before its spacer, so the container alternates circle, gap,
            // circle. An empty children list adds nothing, and a null list is handled inside
            // addCircle.
            addCircle(uiActivity, arrayList, (UiComponent) next);
            addSpacer(i, size);
            i = nextIndex;
        }
    }
}
