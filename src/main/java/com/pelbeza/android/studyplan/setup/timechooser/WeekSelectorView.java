/*
 * Shows seven day toggles, Monday to Sunday, taken from an inflated layout, and reports which of
 * them are checked. The constructor maps each DayOfWeek to its view in week order, labels each
 * view with the day's narrow standalone name in the default locale, then reads the enabled
 * attribute, defaulting to true, to decide editability. When editable, each day view gets a
 * listener that calls onCheckChange, which publishes through validData whether at least one day is
 * checked. getDaysSelected and setDaysSelected read and write checked states through the same map.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.studyplan.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WeekSelectorView extends ConstraintLayout {
    /**
     * Holds true while any day is checked and false when none is; it has no value until
     * onCheckChange first runs.
     */
    private final MutableLiveData<Boolean> validData = new MutableLiveData<>();
    /**
     * Filled once in the constructor with seven entries, iterated Monday first and Sunday last.
     */
    private final Map<DayOfWeek, DayOfTheWeekView> dayViews;
    /**
     * Lazily created cache behind _$_findCachedViewById, keyed by view id.
     */
    private HashMap viewCache;

    /**
     * True attaches the check-change callback to every day view and shows the widget fully opaque
     * and clickable; false clears each day view's click listener and dims the widget to 60% alpha.
     */
    private final void setContentEditable(boolean enable) {
        if (enable) {
            Iterator dayIterator = this.dayViews.values().iterator();

            while(dayIterator.hasNext()) {
                DayOfTheWeekView dayView = (DayOfTheWeekView)dayIterator.next();
                dayView.setOnStateChangeListener(new WeekSelectorOnCheckChange(this));
            }

            this.setAlpha(1.0F);
            this.setClickable(true);
        } else {
            Iterator dayIterator = this.dayViews.values().iterator();

            while(dayIterator.hasNext()) {
                DayOfTheWeekView dayView = (DayOfTheWeekView)dayIterator.next();
                dayView.setOnClickListener((OnClickListener)null);
            }

            this.setAlpha(0.6F);
            this.setClickable(false);
        }

    }

    /**
     * Recomputes validity from scratch on each call, stopping at the first checked view, so a week
     * with only Sunday checked still yields true.
     */
    final void onCheckChange() {
        MutableLiveData<Boolean> liveData = this.validData;
        Map<DayOfWeek, DayOfTheWeekView> views = this.dayViews;
        Iterable dayViewList = (Iterable)views.values();
        // An empty collection skips the scan and leaves anyChecked false.
        boolean isEmpty = dayViewList instanceof Collection && ((Collection)dayViewList).isEmpty();
        boolean anyChecked = false;
        if (!isEmpty) {
            Iterator dayIterator = dayViewList.iterator();

            while(dayIterator.hasNext()) {
                DayOfTheWeekView dayView = (DayOfTheWeekView)dayIterator.next();
                if (dayView.isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
        }

        // LiveData.setValue must be called on the main thread.
        liveData.setValue(anyChecked);
    }

    /**
     * Builds a new map, one entry per day in Monday-first order, from day to its current checked
     * state; later toggles don't change a map already returned.
     */
    public final Map<DayOfWeek, Boolean> getDaysSelected() {
        Map views = this.dayViews;
        // mapCapacity sizes the map so all seven entries fit without resizing.
        Map selection = (Map)(new LinkedHashMap(MapsKt.mapCapacity(views.size())));
        Iterator entryIterator = views.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            Object day = entry.getKey();
            Object checked = ((DayOfTheWeekView)entry.getValue()).isChecked();
            selection.put(day, checked);
        }

        return (Map)selection;
    }

    /**
     * Days absent from selected, or mapped to null, are unchecked: {MONDAY=true} checks Monday and
     * unchecks the other six. Keys that are not days in the map are ignored.
     */
    public final void setDaysSelected(Map<DayOfWeek, Boolean> selected) {
        Iterator entryIterator = this.dayViews.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            DayOfTheWeekView dayView = (DayOfTheWeekView)entry.getValue();
            Boolean checked = (Boolean)selected.get(entry.getKey());
            dayView.setChecked(checked != null ? checked : false);
        }

    }

    /**
     * Exposes validData read-only so callers can observe but not set it.
     */
    public final LiveData<Boolean> hasValidData() {
        return (LiveData)this.validData;
    }

    // Default-arguments constructor: the mask bits tell which arguments fall back to their defaults
    public WeekSelectorView(Context ctx, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0: mask 6 drops
        // both, mask 4 keeps attrs.
        this(ctx, (AttributeSet)((mask & 2) != 0 ? (AttributeSet)null : attrs), (int)((mask & 4) != 0 ? 0 : defStyleAttr));
    }

    public WeekSelectorView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Inflating must come first, since the findViewById calls below look up views from this
        // layout.
        View.inflate(this.getContext(), R.layout.view_week_selector, (ViewGroup)this);
        Pair[] pairs = new Pair[7];
        DayOfWeek day = DayOfWeek.MONDAY;
        View dayView = this.findViewById(R.id.mon);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.mon)");
        pairs[0] = TuplesKt.to(day, dayView);
        day = DayOfWeek.TUESDAY;
        dayView = this.findViewById(R.id.tue);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.tue)");
        pairs[1] = TuplesKt.to(day, dayView);
        day = DayOfWeek.WEDNESDAY;
        dayView = this.findViewById(R.id.wed);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.wed)");
        pairs[2] = TuplesKt.to(day, dayView);
        day = DayOfWeek.THURSDAY;
        dayView = this.findViewById(R.id.thu);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.thu)");
        pairs[3] = TuplesKt.to(day, dayView);
        day = DayOfWeek.FRIDAY;
        dayView = this.findViewById(R.id.fri);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.fri)");
        pairs[4] = TuplesKt.to(day, dayView);
        day = DayOfWeek.SATURDAY;
        dayView = this.findViewById(R.id.sat);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.sat)");
        pairs[5] = TuplesKt.to(day, dayView);
        day = DayOfWeek.SUNDAY;
        dayView = this.findViewById(R.id.sun);
        Intrinsics.checkNotNullExpressionValue(dayView, "findViewById(R.id.sun)");
        pairs[6] = TuplesKt.to(day, dayView);
        // Kotlin's mapOf keeps insertion order, which makes the map iterate Monday to Sunday.
        this.dayViews = MapsKt.mapOf(pairs);
        Iterator entryIterator = this.dayViews.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            // The narrow standalone style is usually a single letter, such as M for Monday in
            // English.
            String displayName = ((DayOfWeek)entry.getKey()).getDisplayName(TextStyle.NARROW_STANDALONE, Locale.getDefault());
            ((DayOfTheWeekView)entry.getValue()).setText(displayName);
        }

        // With null attrs the array only holds defaults, so getBoolean falls back to true below.
        TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.WeekSelectorView);
        this.setContentEditable(array.getBoolean(R.styleable.WeekSelectorView_android_enabled, true));

        // The array is recycled once its value has been read; any exception from recycle is
        // swallowed.
        try {
            array.recycle();
        } catch (Exception e) {
            ;
        }

    }

    public WeekSelectorView(Context context) {
        // Mask 6 makes attrs null and defStyleAttr 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public WeekSelectorView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and sets defStyleAttr to 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the cached view for id, falling back to findViewById and caching the result; a null
     * result is cached as well, so the next call, which reads it as a miss, searches again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
