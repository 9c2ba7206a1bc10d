/*
 * A single day cell of a weekly target card. The constructor inflates view_week_stats_day into the
 * view itself. populate then fills in the day title, its colour and the tick background from a
 * UiWeeklyTargetDay, and picks how the tick appears from the day's state. Scheduled, studied and
 * not-studied days all go through showStudied, which makes the tick visible at zero scale and
 * posts a delayed AnimateTickCallback that bounces it in. Scheduled days then dim the tick, and
 * not-studied days swap in a grey stroked circle first. Child views are read through bindView
 * delegates together with the static viewProperties array.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator;
import com.pelbeza.android.androidcommon.ui.studyplan.UiWeeklyTargetDay;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import unnamed.ViewBindings;
import com.pelbeza.android.studyplan.R;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;

public final class WeeklyTargetDayView extends LinearLayout {
    /**
     * The getters index this array: 0 is dayTitle, 1 is dayTick and 2 is dayTickBackground. Keep
     * the order in step with getDayTitle, getDayTick and getDayTickBackground.
     */
    static final KProperty[] viewProperties;
    public static final WeeklyTargetDayView$Companion Companion;
    private final ReadOnlyProperty dayTickBackgroundDelegate;
    private final ReadOnlyProperty dayTickDelegate;
    private final ReadOnlyProperty dayTitleDelegate;
    private HashMap _$_findViewCache;

    static {
        // Property references passed to the bound view delegates
        PropertyReference1Impl dayTitle = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTargetDayView.class), "dayTitle", "getDayTitle()Landroid/widget/TextView;");
        PropertyReference1Impl dayTick = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTargetDayView.class), "dayTick", "getDayTick()Landroid/view/View;");
        PropertyReference1Impl dayTickBackground = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WeeklyTargetDayView.class), "dayTickBackground", "getDayTickBackground()Landroid/view/View;");
        viewProperties = new KProperty[]{(KProperty) Reflection.property1(dayTitle), (KProperty) Reflection.property1(dayTick), (KProperty) Reflection.property1(dayTickBackground)};
        Companion = new WeeklyTargetDayView$Companion(null);
    }

    public WeeklyTargetDayView(Context context) {
        super(context);
        // Each delegate is tied to a child id in view_week_stats_day, and that layout is inflated
        // into this view at the end of the constructor, so the children exist by the time populate
        // uses the getters.
        this.dayTitleDelegate = ViewBindings.bindView(this, R.id.day_title);
        this.dayTickDelegate = ViewBindings.bindView(this, R.id.day_tick);
        this.dayTickBackgroundDelegate =
                ViewBindings.bindView(this, R.id.background_color);
        Intrinsics.checkNotNullParameter(context, "context");
        // Passing this as the root attaches the inflated layout as children of this LinearLayout.
        View.inflate(context, R.layout.view_week_stats_day, this);
    }

    /**
     * startDelay counts steps, not milliseconds. The tick animation is posted (startDelay + 1) *
     * 100 ms later, so 0 gives 100 ms and 2 gives 300 ms.
     */
    public final void populate(int startDelay, UiWeeklyTargetDay day) {
        Intrinsics.checkNotNullParameter(day, "day");
        int dark =
                ContextCompat.getColor(getContext(), R.color.pelbeza_grey_dark);
        int silver =
                ContextCompat.getColor(getContext(), R.color.pelbeza_grey_silver);
        getDayTitle().setText(day.getName());
        // Today's title is dark grey and every other day is silver.
        getDayTitle().setTextColor(day.isToday() ? dark : silver);
        // The blue circle is set again on every call, so a view populated a second time does not
        // keep the grey circle that showNotStudied may have set before.
        getDayTickBackground().setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.background_circle_blue));
        switch (day.getState()) {
            case SCHEDULED:
                showScheduled(startDelay);
                return;
            // Hides the tick and posts no animation.
            case NOT_SCHEDULED:
                ViewUtilsKt.gone(getDayTick());
                return;
            case STUDIED:
                showStudied(startDelay);
                return;
            case NOT_STUDIED:
                showNotStudied(startDelay);
                return;
            // Any other state keeps only the title and background set above.
            default:
                return;
        }
    }

    /**
     * Uses the same pop-in as a studied day, but the tick is drawn at 35% opacity.
     */
    private final void showScheduled(int startDelay) {
        showStudied(startDelay);
        getDayTick().setAlpha(0.35f);
    }

    /**
     * The grey stroked circle replaces the blue one from populate before the tick is shown, so the
     * tick pops in over grey.
     */
    private final void showNotStudied(int startDelay) {
        getDayTickBackground().setBackground(ContextCompat.getDrawable(getContext(),
                R.drawable.background_circle_grey_xlite_stroke_grey_lite));
        showStudied(startDelay);
    }

    /**
     * Creates the Handler on the calling thread's Looper, so populate must run on a thread that
     * has one, which is normally the main thread.
     */
    private final void showStudied(int startDelay) {
        ViewUtilsKt.visible(getDayTick());
        // Collapses the tick to scale 0 so it stays invisible until the posted animateTick bounces
        // it.
        getDayTick().setScaleY(0.0f);
        getDayTick().setScaleX(0.0f);
        // Each day's tick pops in a little later than the previous one
        new Handler().postDelayed(new CallbackRunnable(new AnimateTickCallback(this)),
                (startDelay + 1) * 100L);
    }

    /**
     * Package-private so AnimateTickCallback can reach it. It bounces the tick with the
     * MediumMedium spring preset once the posted delay has passed.
     */
    final void animateTick() {
        PelbezaSpringAnimator.bounce(getDayTick(),
                PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE);
    }

    private final View getDayTick() {
        return (View) this.dayTickDelegate.getValue(this,
                viewProperties[1]);
    }

    private final View getDayTickBackground() {
        return (View) this.dayTickBackgroundDelegate.getValue(this, viewProperties[2]);
    }

    private final TextView getDayTitle() {
        return (TextView) this.dayTitleDelegate.getValue(this,
                viewProperties[0]);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Returns the child with id i and caches the findViewById result per id. A stored null counts
     * as a miss, so that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
