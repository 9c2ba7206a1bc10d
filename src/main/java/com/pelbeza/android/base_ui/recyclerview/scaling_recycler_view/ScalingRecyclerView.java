/*
 * Carousel-style list built on a ScaleLayoutManager and a CenterSnapHelper, both created in the
 * constructor. Its adapter must be a ScalingRecyclerAdapter, which receives this view as its click
 * listener, so a click reported by the adapter smooth-scrolls the list to that item. The public
 * setters pass spacing, minimum scale and alpha, move speed and a listener on to the layout
 * manager, and getCurrentPosition reads the position back from it.
 */
package com.pelbeza.android.base_ui.recyclerview.scaling_recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.base_ui.recyclerview.scaling_recycler_view.managers.ScaleLayoutManager;
import com.pelbeza.android.base_ui.recyclerview.scaling_recycler_view.managers.ViewPagerLayoutManager;

import java.util.HashMap;

import unnamed.ScalingRecyclerAdapter;
import unnamed.OnItemClickListener;
import unnamed.CenterSnapHelper;
import unnamed.ScaleLayoutManagerListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pelbeza.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScalingRecyclerView extends RecyclerView implements OnItemClickListener {
    public HashMap _$_findViewCache;
    /**
     * Created once in the constructor and shared by every setter, so tuning changes apply to the
     * same manager the list lays out with.
     */
    public final ScaleLayoutManager scaleLayoutManager;
    public final CenterSnapHelper snapHelper;

    public ScalingRecyclerView(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Finds children by id through a lazily created map. Misses, null results included, go to
     * findViewById again.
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

    /**
     * The ScaleLayoutManager is read through its ViewPagerLayoutManager type, which provides the
     * current position.
     */
    public final int getCurrentPosition() {
        ViewPagerLayoutManager manager = this.scaleLayoutManager;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        return manager.getCurrentPosition();
    }

    /**
     * Called by the adapter registered in setAdapter, and scrolls the list to the clicked item.
     */
    public void onItemClick(int i) {
        setCurrentPosition(i);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter also fails this check, so clearing the adapter by passing null throws as
        // well.
        if (adapter instanceof ScalingRecyclerAdapter) {
            ((ScalingRecyclerAdapter) adapter).setListener(this);
            super.setAdapter(adapter);
            return;
        }
        throw new IllegalArgumentException("Adapter must be a ScalingRecyclerAdapter.");
    }

    public final void setCurrentPosition(int i) {
        this.scaleLayoutManager.smoothScrollToPosition(this, null, i);
    }

    public final void setItemSpace(int i) {
        ScaleLayoutManager manager = this.scaleLayoutManager;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        manager.setItemSpace(i);
    }

    public final void setMinAlpha(float f) {
        ScaleLayoutManager manager = this.scaleLayoutManager;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        manager.setMinAlpha(f);
    }

    public final void setMinScale(float f) {
        ScaleLayoutManager manager = this.scaleLayoutManager;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        manager.setMinScale(f);
    }

    public final void setMoveSpeed(float f) {
        ScaleLayoutManager manager = this.scaleLayoutManager;
        Intrinsics.checkNotNullExpressionValue(manager, "manager");
        manager.setMoveSpeed(f);
    }

    public final void setScaleLayoutManagerListener(ScaleLayoutManagerListener scaleLayoutManagerListener) {
        Intrinsics.checkNotNullParameter(scaleLayoutManagerListener, "listener");
        this.scaleLayoutManager.setScaleLayoutManagerListener(scaleLayoutManagerListener);
    }

    public ScalingRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The snap helper gets true when the rtl_rotation integer resource is non-zero, so its
        // setting can differ by resource qualifier.
        this.snapHelper = new CenterSnapHelper(context.getResources().getInteger(R.integer.rtl_rotation) != 0);
        // Starts with minimum scale 0.7, minimum alpha 1.0 and move speed 0.5, and each value can
        // be replaced later through its matching setter.
        this.scaleLayoutManager = new ScaleLayoutManager.Builder(context, 0).setMinScale(0.7f).setMinAlpha(1.0f).setMoveSpeed(0.5f).build();
        setLayoutManager(this.scaleLayoutManager);
        this.snapHelper.attachToRecyclerView(this);
    }

    // Default-argument bridge: bit 2 of the mask means the attribute set was left out.
    public ScalingRecyclerView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }
}
