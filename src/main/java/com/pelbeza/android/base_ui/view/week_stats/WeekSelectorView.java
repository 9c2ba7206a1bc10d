/*
 * Provides a seven-day picker. Each weekday maps to a SelectableWeekStatsDayView found in the
 * inflated layout and labelled with the locale's short day name. When android:enabled is true or
 * absent, every day's state change calls onCheckChange, which publishes through validData whether
 * any day is checked. When it is false, the days lose their click listeners and the view is
 * dimmed. getDaysSelected and setDaysSelected convert between the cells and a day-to-flag map.
 */
package com.pelbeza.android.base_ui.view.week_stats;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import com.pelbeza.android.R;
import com.pelbeza.android.R;
import unnamed.MapsCapacityKt;
import kotlin.collections.MapsKt;
import unnamed.ObservableLiveData;
import kotlin.TuplesKt;
import com.pelbeza.android.R;
import kotlin.Unit;

public final class WeekSelectorView extends ConstraintLayout {
    /**
     * Written only by onCheckChange and exposed read-only through hasValidData.
     */
    public final ObservableLiveData<Boolean> validData;
    /**
     * Built once in the constructor from Monday to Sunday. Kotlin's mapOf keeps that insertion
     * order, so iteration over this map follows the week.
     */
    public final Map<DayOfWeek, SelectableWeekStatsDayView> dayViews;
    public HashMap viewCache;

    public WeekSelectorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public WeekSelectorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null)
            this.viewCache.clear();
    }

    public WeekSelectorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.validData = new ObservableLiveData<>();
        LayoutInflater.from(getContext()).inflate(R.layout.view_week_selector, this, true);
        // Each id must resolve to a day cell in the layout. A missing id leaves a null value, and
        // the setLabel call below would then throw.
        this.dayViews = MapsKt.mapOf(TuplesKt.to(DayOfWeek.MONDAY, findViewById(R.id.mon)), TuplesKt.to(DayOfWeek.TUESDAY, findViewById(R.id.tue)), TuplesKt.to(DayOfWeek.WEDNESDAY, findViewById(R.id.wed)), TuplesKt.to(DayOfWeek.THURSDAY, findViewById(R.id.thu)), TuplesKt.to(DayOfWeek.FRIDAY, findViewById(R.id.fri)), TuplesKt.to(DayOfWeek.SATURDAY, findViewById(R.id.sat)), TuplesKt.to(DayOfWeek.SUNDAY, findViewById(R.id.sun)));
        Iterator it = this.dayViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // TextStyle.SHORT with the default locale gives abbreviations such as "Mon" in
            // English. The labels are set once here and do not follow later locale changes.
            String displayName = ((DayOfWeek) entry.getKey()).getDisplayName(TextStyle.SHORT, Locale.getDefault());
            SelectableWeekStatsDayView selectableWeekStatsDayView = (SelectableWeekStatsDayView) entry.getValue();
            selectableWeekStatsDayView.setLabel(displayName);
        }
        // Reads android:enabled from XML. With no attribute set, or with the attribute absent, the
        // default true makes the days editable.
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.WeekSelectorView);
        setContentEditable(attributes.getBoolean(R.styleable.WeekSelectorView_android_enabled, true));
        try {
            attributes.recycle();
        } catch (Exception e) {
        }
    }

    // Applies the default arguments whose bits are set in the mask
    public WeekSelectorView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final Map<DayOfWeek, Boolean> getDaysSelected() {
        Map<DayOfWeek, SelectableWeekStatsDayView> map = this.dayViews;
        // Copies into a LinkedHashMap sized from the entry count. The result is a Monday-to-Sunday
        // snapshot that later clicks do not change.
        Map linkedHashMap = new LinkedHashMap(MapsCapacityKt.mapCapacity(map.size()));
        for (Map.Entry entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), Boolean.valueOf(((SelectableWeekStatsDayView) entry.getValue()).isChecked()));
        }
        return linkedHashMap;
    }

    public final LiveData<Boolean> hasValidData() {
        return this.validData;
    }

    // Publishes whether at least one day is selected
    public final void onCheckChange() {
        // Stops at the first checked day. With only Wednesday checked it returns true after three
        // checks; with none checked, all seven are checked and it returns false.
        boolean anyChecked = false;
        for (SelectableWeekStatsDayView dayView : this.dayViews.values()) {
            if (dayView.isChecked()) {
                anyChecked = true;
                break;
            }
        }
        this.validData.update(anyChecked);
    }

    private final void setContentEditable(boolean z) {
        Iterator it;
        // Runs once, from the constructor. Each day gets its own function object bound to this
        // view, replacing any earlier state listener.
        if (z) {
            // Function reference to onCheckChange(), called whenever a day is toggled
            final class OnCheckChangeFunction extends FunctionReference implements Function0<Unit> {
                OnCheckChangeFunction(WeekSelectorView view) {
                    super(0, view, WeekSelectorView.class, "onCheckChange", "onCheckChange()V", 0);
                }

                @Override
                public Unit invoke() {
                    callOnCheckChange();
                    return Unit.INSTANCE;
                }

                public final void callOnCheckChange() {
                    ((WeekSelectorView) receiver).onCheckChange();
                }
            }
            it = this.dayViews.values().iterator();
            while (it.hasNext()) {
                ((SelectableWeekStatsDayView) it.next()).setOnStateChangeListener(new OnCheckChangeFunction(this));
            }
            setAlpha(1.0f);
            setClickable(true);
            return;
        }
        // Removing the cells' own click listeners stops taps from toggling. No state listener is
        // installed in this branch, so setChecked calls never reach onCheckChange.
        it = this.dayViews.values().iterator();
        while (it.hasNext()) {
            ((SelectableWeekStatsDayView) it.next()).setOnClickListener(null);
        }
        setAlpha(0.6f);
        setClickable(false);
    }

    public final void setDaysSelected(Map<DayOfWeek, Boolean> selected) {
        // Days absent from the map, or mapped to null, become unchecked. When the view is
        // editable, each setChecked fires onCheckChange, so validData is updated seven times per
        // call.
        for (Map.Entry entry : this.dayViews.entrySet()) {
            SelectableWeekStatsDayView selectableWeekStatsDayView = (SelectableWeekStatsDayView) entry.getValue();
            Boolean bool = (Boolean) selected.get(entry.getKey());
            selectableWeekStatsDayView.setChecked(bool != null ? bool.booleanValue() : false);
        }
    }
}
