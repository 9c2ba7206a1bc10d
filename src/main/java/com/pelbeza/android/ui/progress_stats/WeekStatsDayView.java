/*
 * Draws one day of the week stats row: a day title coloured for today or for other days, and a
 * tick shown when the day was studied. The constructor binds three child views by id through
 * delegates and inflates the layout, and populate then fills them from a UiStudyDay. A studied
 * day's tick starts at zero scale and bounces in after a delay that grows with the day's index, so
 * the ticks in a row appear one after another.
 */
package com.pelbeza.android.ui.progress_stats;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.common.progress.model.UiStudyDay;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final   class WeekStatsDayView extends LinearLayout {
    // Property metadata passed to the bound view delegates: dayTitle, dayTick, dayTickBackground.
    static final KProperty[] dayViewProperties;
    private HashMap _$_findViewCache;
    private final ReadOnlyProperty dayTickBackgroundView$delegate;
    private final ReadOnlyProperty dayTickView$delegate;
    private final ReadOnlyProperty dayTitleView$delegate;
    public static final WeekStatsDayView$Companion Companion = new WeekStatsDayView$Companion(null);

    /**
     * Stagger step per day. The tick for index i bounces after 300 * (i + 1) ms, e.g. 300 ms for
     * index 0 and 2100 ms for index 6.
     */
    public static final long ANIMATION_DURATION_MILLIS = 300;

    /**
     * Inflates with this view as the root, so the layout's views are attached under this
     * LinearLayout and the bound ids resolve against them.
     */
    private final void inflateLayout() {
        inflate(getContext(), R.layout.view_week_stats_day, this);
    }

    public final void populate(int index, UiStudyDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        int todayColor = ContextCompat.getColor(getContext(), R.color.week_stats_day_today);
        int otherDayColor = ContextCompat.getColor(getContext(), R.color.week_stats_day_other);
        getDayTickBackground()
                .setBackground(ContextCompat.getDrawable(getContext(), R.drawable.week_stats_day_tick_background));
        getDayTitle().setText(day.getName());
        getDayTitle().setTextColor(day.isToday() ? todayColor : otherDayColor);
        // Selected state mirrors hasStudied on every call, so repopulating with an unstudied day
        // clears it.
        getDayTick().setSelected(day.getHasStudied());
        if (day.getHasStudied()) {
            scheduleTickAnimation(index);
        } else {
            // Unstudied days hide the tick immediately, with no animation.
            ViewUtilsKt.invisible(getDayTick());
        }
    }

    // Shows the tick scaled to zero and bounces it in, staggered by the day's position.
    private void scheduleTickAnimation(int index) {
        ViewUtilsKt.visible(getDayTick());
        getDayTick().setScaleY(0.0f);
        getDayTick().setScaleX(0.0f);
        // new Handler() binds to the calling thread's looper, so populate must run on a thread
        // with a looper, normally the main thread, for the delayed bounce to reach the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                WeekStatsDayView.this.bounceTick();
            }
        }, (long) (ANIMATION_DURATION_MILLIS * (index + 1)));
    }

    /**
     * Called from the delayed Runnable; springs the tick up from the zero scale set in
     * scheduleTickAnimation using the MediumMedium bounce preset.
     */
    final void bounceTick() {
        PelbezaSpringAnimator.bounce(getDayTick(), PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE);
    }

    private View getDayTick() {
        return (View) this.dayTickView$delegate.getValue(this, dayViewProperties[1]);
    }

    private View getDayTickBackground() {
        return (View) this.dayTickBackgroundView$delegate.getValue(this, dayViewProperties[2]);
    }

    private TextView getDayTitle() {
        return (TextView) this.dayTitleView$delegate.getValue(this, dayViewProperties[0]);
    }

    /**
     * The three delegates are created before the layout is inflated, but the getters first read
     * them in populate, after inflation has added the child views.
     */
    public WeekStatsDayView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.dayTitleView$delegate = ViewBindings.bindView(this, R.id.day_title);
        this.dayTickView$delegate = ViewBindings.bindView(this, R.id.day_tick);
        this.dayTickBackgroundView$delegate = ViewBindings.bindView(this, R.id.day_tick_background);
        inflateLayout();
    }

    static {
        // Each entry carries the property name and getter signature that the getters pass to their
        // delegate's getValue.
        KProperty[] kPropertyArr = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeekStatsDayView.class), "dayTitle", "getDayTitle()Landroid/widget/TextView;"))
                , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeekStatsDayView.class), "dayTick", "getDayTick()Landroid/view/View;"))
                , Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeekStatsDayView.class), "dayTickBackground", "getDayTickBackground()Landroid/view/View;"))
        };
        dayViewProperties = kPropertyArr;
    }

    /**
     * Empties the cache so that later lookups call findViewById again; does nothing if no lookup
     * has created the map yet.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Looks an id up once and caches it in a lazily created map. A missing view is stored as null,
     * which reads back as null, so a missing id is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view != null) {
            return view;
        }
        view = findViewById(id);
        this._$_findViewCache.put(id, view);
        return view;
    }
}
