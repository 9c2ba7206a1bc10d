/*
 * Shows one day of a weekly study summary: a title, a tick drawn over a background with an icon,
 * and a circular progress dial. The constructor binds the child views by id through ViewBindings
 * and then inflates the layout into this view; each private getter reads its binding with the
 * matching KProperty from $$delegatedProperties. populate fills the views for one day and, when
 * the day was studied, calls animateTick, which shows the tick at zero scale and bounces it after
 * a delay that grows with the day's position.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.CircularProgressDialView;

import java.util.HashMap;

public final class WeekStatsDayView extends LinearLayout {
    /**
     * Indexed 0 title, 1 tick, 2 tick background, 3 tick icon, 4 progress dial; each getter must
     * pass the entry at its own index.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * The title binding is made here in the field initializer, while the other four are made in
     * the constructor, all before inflateLayout runs.
     */
    public final ReadOnlyProperty dayTitleView = ViewBindings.bindView(this, IdRes6.day_title);
    public final ReadOnlyProperty dayTickView;
    public final ReadOnlyProperty dayTickBackgroundView;
    public final ReadOnlyProperty dayTickIconView;
    public final ReadOnlyProperty dayCircularProgressView;

    static {
        // Builds the property references in the order the getters index them; reordering them
        // would pair a binding with the wrong property.
        KProperty[] kPropertyArr = new KProperty[5];
        PropertyReference1Impl dayTitleReference = new PropertyReference1Impl(WeekStatsDayView.class, "dayTitle", "getDayTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(dayTitleReference);
        kPropertyArr[0] = dayTitleReference;
        PropertyReference1Impl dayTickReference = new PropertyReference1Impl(WeekStatsDayView.class, "dayTick", "getDayTick()Landroid/view/View;", 0);
        Reflection.property1(dayTickReference);
        kPropertyArr[1] = dayTickReference;
        PropertyReference1Impl dayTickBackgroundReference = new PropertyReference1Impl(WeekStatsDayView.class, "dayTickBackground", "getDayTickBackground()Landroid/view/View;", 0);
        Reflection.property1(dayTickBackgroundReference);
        kPropertyArr[2] = dayTickBackgroundReference;
        PropertyReference1Impl dayTickIconReference = new PropertyReference1Impl(WeekStatsDayView.class, "dayTickIcon", "getDayTickIcon()Landroid/widget/ImageView;", 0);
        Reflection.property1(dayTickIconReference);
        kPropertyArr[3] = dayTickIconReference;
        PropertyReference1Impl dayCircularProgressReference = new PropertyReference1Impl(WeekStatsDayView.class, "dayCircularProgressView",
                "getDayCircularProgressView()Lcom/pelbeza/android/base_ui/view/CircularProgressDialView;", 0);
        Reflection.property1(dayCircularProgressReference);
        kPropertyArr[4] = dayCircularProgressReference;
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Only a Context constructor is declared, so the view is created in code rather than from XML
     * with attributes.
     */
    public WeekStatsDayView(Context context) {
        super(context);
        dayTickView = ViewBindings.bindView(this, IdRes6.day_tick);
        dayTickBackgroundView = ViewBindings.bindView(this, IdRes6.background_color);
        dayTickIconView = ViewBindings.bindView(this, IdRes6.tick_icon);
        dayCircularProgressView = ViewBindings.bindView(this, IdRes6.day_circular_progress);
        inflateLayout();
    }

    private final CircularProgressDialView getDayCircularProgressView() {
        return (CircularProgressDialView) dayCircularProgressView.getValue(this, $$delegatedProperties[4]);
    }

    private final View getDayTick() {
        return (View) dayTickView.getValue(this, $$delegatedProperties[1]);
    }

    private final View getDayTickBackground() {
        return (View) dayTickBackgroundView.getValue(this, $$delegatedProperties[2]);
    }

    private final ImageView getDayTickIcon() {
        return (ImageView) dayTickIconView.getValue(this, $$delegatedProperties[3]);
    }

    private final TextView getDayTitle() {
        return (TextView) dayTitleView.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Maps view ids to views for _$_findCachedViewById; created on the first lookup.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, calling findViewById on a miss and storing its result; a
     * stored null counts as a miss, so an id with no view is searched again on every call.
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
     * i is the day's position: the bounce starts (i + 1) * 300 ms later, so with i = 2 it waits
     * 900 ms and the ticks of a week appear one after another.
     */
    public final void animateTick(int i) {
        ViewExtensionsKt.makeVisible(getDayTick());
        // Starts the tick collapsed so the later bounce grows it from nothing.
        getDayTick().setScaleY(0.0F);
        getDayTick().setScaleX(0.0F);
        // Wraps resetTickAnimation as a no-argument function returning Unit, the form doDelayed
        // takes.
        final class ResetTickAction extends Lambda implements Function0 {
            public ResetTickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeResetTick();
                return Unit.INSTANCE;
            }

            public final void invokeResetTick() {
                WeekStatsDayView.this.resetTickAnimation();
            }
        }
        AndroidHelpersKt.doDelayed((i + 1) * 300L, new ResetTickAction());
    }

    public final void resetTickAnimation() {
        BounceAnimations.bounce(getDayTick(), ((BounceAnimations.Style.BounceDefaults) null).INSTANCE);
    }

    public final void inflateLayout() {
        // Inflates view_week_stats_day with this view as parent, attaching the children to it.
        View.inflate(getContext(), LayoutIds3.view_week_stats_day, this);
    }

    /**
     * Sets every part again for the given day, so a reused view keeps no state from an earlier
     * one: the dial is hidden, the green circle background and white tick icon are reapplied, and
     * the title gets the day's name.
     */
    public final void populate(int i, UiStudyDay uiStudyDay) {
        Intrinsics.checkNotNullParameter(uiStudyDay, "day");
        int d = ContextCompat.d(getContext(), Colors.pelbeza_grey_dark);
        int d2 = ContextCompat.d(getContext(), Colors.pelbeza_grey_silver);
        ViewExtensionsKt.makeGone(getDayCircularProgressView());
        getDayTickBackground().setBackground(ContextCompat.f(getContext(), BackgroundDrawables.background_circle_green));
        getDayTitle().setText(uiStudyDay.getName());
        // Today's title uses the dark grey, every other day the silver grey.
        getDayTitle().setTextColor(uiStudyDay.isToday() ? d : d2);
        // The tick is selected only for a studied day.
        getDayTick().setSelected(uiStudyDay.getHasStudied());
        getDayTickIcon().setImageDrawable(ContextCompat.f(getContext(), BackgroundDrawables.ic_new_tick_white));
        if (uiStudyDay.getHasStudied()) {
            animateTick(i);
        } else {
            // Invisible rather than gone, so an unstudied day keeps the tick's space in the
            // layout.
            ViewExtensionsKt.makeInvisible(getDayTick());
        }
    }
}
