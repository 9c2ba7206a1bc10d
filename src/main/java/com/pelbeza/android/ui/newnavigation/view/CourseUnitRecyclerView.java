/*
 * Lists course units vertically through a nested adapter, with a spacing decoration and no item
 * animator. Callers pass units, an image loader, a click listener, the premium flag and the next
 * incomplete activity id to setUnits, which stores them on the adapter and then publishes the list
 * through updateUnits. animateExpansion and clear later show or empty that same stored list
 * without replacing it. The adapter hands each unit to a UnitViewHolder, which binds it into a
 * CourseUnitView and reports image clicks to the listener.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.en.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import unnamed.SpacingItemDecoration;
import kotlin.jvm.functions.Function4;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.androidcommon.ui.course.UiUnit;

public final class CourseUnitRecyclerView extends RecyclerView {

    public HashMap _$_findViewCache;
    /**
     * One adapter per view, attached in the constructor. It holds everything binding needs besides
     * the unit list.
     */
    public final CourseUnitAdapter adapter = new CourseUnitAdapter();
    /**
     * Kept apart from the adapter's list so the units can be hidden and shown again without the
     * caller passing them back. It starts empty.
     */
    public List<UiUnit> units = CollectionsKt.emptyList();

    /**
     * Delegates directly to updateUnits with the same flag.
     */
    public final void animateExpansion(final boolean shouldAnimate) {
        this.updateUnits(shouldAnimate);
    }

    /**
     * With shouldAnimate false the adapter gets an empty list, but the units field is kept for a
     * later call. A single unit is reported as one insert at position 0. Larger lists report a
     * range that starts at 0 and covers every unit.
     */
    public final void updateUnits(final boolean shouldAnimate) {
        this.adapter.setUnits(shouldAnimate ? units : CollectionsKt.emptyList());
        if (shouldAnimate && this.units.size() == 1) {
            this.adapter.notifyItemInserted(0);
        } else if (shouldAnimate) {
            this.adapter.notifyItemRangeInserted(0, units.size());
        } else {
            this.adapter.notifyDataSetChanged();
        }

    }

    /**
     * Empties the adapter and reports removals sized by the stored units, which are kept. For
     * example, 3 stored units report a range removal of 3 from position 0, and 1 reports a single
     * removal at 0.
     */
    public final void clear() {
        this.adapter.setUnits(CollectionsKt.emptyList());
        if (this.units.size() == 1) {
            this.adapter.notifyItemRemoved(0);
        } else {
            this.adapter.notifyItemRangeRemoved(0, units.size());
        }

    }

    /**
     * The adapter's loader, listener and flags are set before updateUnits, because binding reads
     * imgLoader and listener through getters that throw when unset.
     */
    public final void setUnits(final List<UiUnit> units, final CourseImageDataSource imgLoader, final boolean animate, final boolean userPremium, final String nextUncompletedActivityId, final Function4<? super UiUnit, ? super String, ? super View, ? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(imgLoader, "imgLoader");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Stored for later animateExpansion or clear calls, which reuse it.
        this.units = units;
        this.adapter.setUserPremium(userPremium);
        this.adapter.setImgLoader(imgLoader);
        this.adapter.setListener(listener);
        this.adapter.setNextUncompletedActivityId(nextUncompletedActivityId);
        this.updateUnits(animate);
    }

    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View)_$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    /**
     * The mask 4 selects the default defStyle of 0 while keeping attrs.
     */
    public CourseUnitRecyclerView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CourseUnitRecyclerView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A vertical linear list; the layout manager is built from the view's own context.
        this.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.setAdapter(this.adapter);
        // With no item animator, the insert and remove notifications take effect without default
        // item animations.
        this.setItemAnimator(null);
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Two spacing dimensions, in pixels, are passed to the item decoration between units.
        int largeSpacing = context.getResources().getDimensionPixelSize(R.dimen.generic_spacing_medium_large);
        context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int mediumSpacing = context.getResources().getDimensionPixelSize(R.dimen.generic_spacing_small_medium);
        this.addItemDecoration(new SpacingItemDecoration(largeSpacing, mediumSpacing));
    }

    /**
     * The mask 6 sets both bits 2 and 4, so attrs becomes null and defStyle becomes 0.
     */
    public CourseUnitRecyclerView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Falls back to the default value for each argument whose bit is set in the mask.
    public CourseUnitRecyclerView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Wraps the CourseUnitView found under the id unit in the inflated item layout.
     */
    public static final class UnitViewHolder extends RecyclerView.ViewHolder {

        public final CourseUnitView unitView;

        public final void bind(final CourseImageDataSource imageLoader, final UiUnit unit, final Function4<? super UiUnit, ? super String, ? super View, ? super View, Unit> listener, final boolean userPremium, final String nextUncompletedActivityId) {
            Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
            Intrinsics.checkNotNullParameter(unit, "unit");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.unitView.bindTo(imageLoader, unit, userPremium, nextUncompletedActivityId);
            // All four parts are made visible on every bind, so a reused holder shows them
            // whatever its earlier state was.
            this.unitView.getActivityContainer().setVisibility(View.VISIBLE);
            this.unitView.getUnitTitle().setVisibility(View.VISIBLE);
            this.unitView.getUnitSubtitle().setVisibility(View.VISIBLE);
            this.unitView.getContentScrim().setVisibility(View.VISIBLE);
            // A new click listener is set on each bind, replacing the previous one, so a reused
            // holder reports its current unit.
            this.unitView.getUnitImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener receives the unit, its image URL, the image view and the whole
                    // unit view, in that order.
                    listener.invoke(unit, unit.getImageUrl(), UnitViewHolder.this.unitView.getUnitImage(), UnitViewHolder.this.unitView);
                }
            });
        }

        public UnitViewHolder(final View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The null check throws if the item layout has no view with the id unit.
            View view = itemView.findViewById(R.id.unit);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.unit)");
            this.unitView = (CourseUnitView)view;
        }
    }

    public static final class CourseUnitAdapter extends RecyclerView.Adapter<CourseUnitRecyclerView.UnitViewHolder> {

        /**
         * Read by position in onBindViewHolder and getItemCount. Whoever replaces it must send a
         * matching notification, as the outer view does.
         */
        public List<UiUnit> units;
        public boolean userPremium;
        public String nextUncompletedActivityId;
        public CourseImageDataSource imgLoader;
        public Function4<? super UiUnit, ? super String, ? super View, ? super View, Unit> listener;

        public final List<UiUnit> getUnits() {
            return this.units;
        }

        public final void setUnits(final List<UiUnit> units) {
            Intrinsics.checkNotNullParameter(units, "<set-?>");
            this.units = units;
        }

        public final boolean isUserPremium() {
            return this.userPremium;
        }

        public final void setUserPremium(final boolean userPremium) {
            this.userPremium = userPremium;
        }

        public final String getNextUncompletedActivityId() {
            return this.nextUncompletedActivityId;
        }

        public final void setNextUncompletedActivityId(final String nextUncompletedActivityId) {
            this.nextUncompletedActivityId = nextUncompletedActivityId;
        }

        public final CourseImageDataSource getImgLoader() {
            // Throws an uninitialized-property exception until setImgLoader has run.
            CourseImageDataSource loader = this.imgLoader;
            if (loader != null) {
                return loader;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imgLoader");
                throw null;
            }
        }

        public final void setImgLoader(final CourseImageDataSource imgLoader) {
            Intrinsics.checkNotNullParameter(imgLoader, "<set-?>");
            this.imgLoader = imgLoader;
        }

        public final Function4<UiUnit, String, View, View, Unit> getListener() {
            // Throws until setListener has run. The cast narrows the stored wildcard type to the
            // exact parameter types.
            Function4<? super UiUnit, ? super String, ? super View, ? super View, Unit> current = this.listener;
            if (current != null) {
                return (Function4<UiUnit, String, View, View, Unit>) current;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }

        public final void setListener(final Function4<? super UiUnit, ? super String, ? super View, ? super View, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "<set-?>");
            this.listener = listener;
        }

        @Override
        public CourseUnitRecyclerView.UnitViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The item is inflated with the parent's layout parameters but not attached; the
            // RecyclerView attaches it itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unit_viewholder, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026iewholder, parent, false)");
            return new CourseUnitRecyclerView.UnitViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final CourseUnitRecyclerView.UnitViewHolder holder, final int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Binding requires the loader and listener to be set, since both getters throw
            // otherwise.
            holder.bind(this.getImgLoader(), this.units.get(position), this.getListener(), this.userPremium, this.nextUncompletedActivityId);
        }

        @Override
        public int getItemCount() {
            return this.units.size();
        }

        public CourseUnitAdapter() {
            this.units = CollectionsKt.emptyList();
        }
    }
}
