/*
 * A view for one day of a weekly target. It inflates its layout, shows the day name, a circular
 * points dial and a tick, and chooses how the tick appears from the day's state. Child views are
 * reached through read-only delegates, each paired with the property reference at the same index
 * in a static array. The tick methods shrink the tick to zero scale and then, after a delay that
 * grows with the given step, bounce it through animateTickOut, so that days can animate one after
 * another.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.view.CircularProgressDialView;
import com.pelbeza.android.ui_model.studyplan.UiWeeklyTargetDayState;

import java.util.HashMap;

public final class WeekStatsDayView2 extends LinearLayout {
    public static final DelegatedProperty[] $$delegatedProperties;

    static {
        // Slot order matters, because each getter reads its delegate with a fixed index: title 0,
        // tick 1, tick background 2, progress dial 3, tick icon 4.
        DelegatedProperty[] properties = new DelegatedProperty[5];
        PropertyRef dayTitleProperty = new PropertyRef(WeekStatsDayView2.class, "dayTitle", "getDayTitle()Landroid/widget/TextView;", 0);
        PropertyReflection.register(dayTitleProperty);
        properties[0] = dayTitleProperty;
        PropertyRef dayTickProperty = new PropertyRef(WeekStatsDayView2.class, "dayTick", "getDayTick()Landroid/view/View;", 0);
        PropertyReflection.register(dayTickProperty);
        properties[1] = dayTickProperty;
        PropertyRef dayTickBackgroundProperty = new PropertyRef(WeekStatsDayView2.class, "dayTickBackground", "getDayTickBackground()Landroid/view/View;", 0);
        PropertyReflection.register(dayTickBackgroundProperty);
        properties[2] = dayTickBackgroundProperty;
        PropertyRef dayCircularProgressProperty = new PropertyRef(WeekStatsDayView2.class, "dayCircularProgressView",
                "getDayCircularProgressView()Lcom/pelbeza/android/base_ui/view/CircularProgressDialView;", 0);
        PropertyReflection.register(dayCircularProgressProperty);
        properties[3] = dayCircularProgressProperty;
        PropertyRef dayTickIconProperty = new PropertyRef(WeekStatsDayView2.class, "dayTickIcon", "getDayTickIcon()Landroid/widget/ImageView;", 0);
        PropertyReflection.register(dayTickIconProperty);
        properties[4] = dayTickIconProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Created by the find-view helper on its first lookup, and null until then.
     */
    public HashMap _$_findViewCache;
    public final ReadOnlyDelegate dayCircularProgressView$delegate;
    public final ReadOnlyDelegate dayTickBackgroundView$delegate;
    public final ReadOnlyDelegate dayTickIconView$delegate;
    public final ReadOnlyDelegate dayTickView$delegate;
    public final ReadOnlyDelegate dayTitleView$delegate;

    public WeekStatsDayView2(Context context) {
        super(context);
        RuntimeChecks.checkParameterNotNull(context, "context");
        // The delegates are created before View.inflate adds the child views, and the getters are
        // only used after the constructor has finished.
        this.dayTitleView$delegate = ViewBindings.bindView(this, ViewIds.day_title);
        this.dayTickView$delegate = ViewBindings.bindView(this, ViewIds.day_tick);
        this.dayTickBackgroundView$delegate = ViewBindings.bindView(this, ViewIds.background_color);
        this.dayCircularProgressView$delegate = ViewBindings.bindView(this, ViewIds.day_circular_progress);
        this.dayTickIconView$delegate = ViewBindings.bindView(this, ViewIds.tick_icon);
        View.inflate(context, Layouts.view_week_stats_day, this);
    }

    public final void animateTickIn(int delay) {
        ViewExtensionsKt.makeVisible(getDayTick());
        View tickView = getDayTick();
        // Zero scale on both axes keeps the now-visible tick at no size until the delayed callback
        // runs.
        tickView.setScaleY(0.0f);
        tickView = getDayTick();
        tickView.setScaleX(0.0f);
        final class TickInAnimation extends LambdaBase implements NoArgFunction {
            public TickInAnimation() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDelayElapsed();
                return UnitValue.INSTANCE;
            }

            public final void onDelayElapsed() {
                WeekStatsDayView2.this.animateTickOut();
            }
        }
        // The wait is (delay + 1) * 100, so delay 0 waits 100 and delay 2 waits 300. The local
        // class adapts animateTickOut to the no-argument callback that doDelayed expects.
        AndroidHelpersKt.doDelayed((delay + 1) * 100L, new TickInAnimation());
    }

    public final void animateTickOut() {
        // Runs the default bounce on the tick, and is called when each delayed callback fires.
        BounceAnimations.bounce(getDayTick(), BounceAnimations.Settings.Preset.DEFAULT);
    }

    private final CircularProgressDialView getDayCircularProgressView() {
        return (CircularProgressDialView) this.dayCircularProgressView$delegate.getValue((Object)this, $$delegatedProperties[3]);
    }

    private final View getDayTick() {
        return (View)this.dayTickView$delegate.getValue((Object)this, $$delegatedProperties[1]);
    }

    private final View getDayTickBackground() {
        return (View)this.dayTickBackgroundView$delegate.getValue((Object)this, $$delegatedProperties[2]);
    }

    private final ImageView getDayTickIcon() {
        return (ImageView)this.dayTickIconView$delegate.getValue((Object)this, $$delegatedProperties[4]);
    }

    private final TextView getDayTitle() {
        return (TextView)this.dayTitleView$delegate.getValue((Object)this, $$delegatedProperties[0]);
    }

    public final void showBlueTickDay(int delay) {
        // Uses the same tick setup and timing as animateTickIn, but sets the blue tick icon first.
        this.getDayTickIcon().setImageDrawable(ResourceLookup.getDrawable(this.getContext(), (int)BackgroundDrawables.ic_new_tick_blue));
        ViewExtensionsKt.makeVisible(this.getDayTick());
        View tickView = this.getDayTick();
        tickView.setScaleY(0.0f);
        tickView = this.getDayTick();
        tickView.setScaleX(0.0f);
        final class BlueTickAnimation extends LambdaBase implements NoArgFunction {
            public BlueTickAnimation() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDelayElapsed();
                return UnitValue.INSTANCE;
            }

            public final void onDelayElapsed() {
                WeekStatsDayView2.this.animateTickOut();
            }
        }
        AndroidHelpersKt.doDelayed((delay + 1) * 100L, new BlueTickAnimation());
    }

    public final void showCompletedDay(int delay) {
        // A completed day hides the points dial and shows a white tick on a blue circle in its
        // place.
        ViewExtensionsKt.makeGone(this.getDayCircularProgressView());
        this.getDayTickIcon().setImageDrawable(ResourceLookup.getDrawable(this.getContext(), (int)BackgroundDrawables.ic_new_tick_white));
        this.getDayTickBackground().setBackground(ResourceLookup.getDrawable(this.getContext(), (int)BackgroundDrawables.background_circle_blue));
        ViewExtensionsKt.makeVisible(this.getDayTick());
        View tickView = this.getDayTick();
        tickView.setScaleY(0.0f);
        tickView = this.getDayTick();
        tickView.setScaleX(0.0f);
        final class CompletedTickAnimation extends LambdaBase implements NoArgFunction {
            public CompletedTickAnimation() {
                super(0);
            }

            @Override
            public Object invoke() {
                onDelayElapsed();
                return UnitValue.INSTANCE;
            }

            public final void onDelayElapsed() {
                WeekStatsDayView2.this.animateTickOut();
            }
        }
        AndroidHelpersKt.doDelayed((delay + 1) * 100L, new CompletedTickAnimation());
    }

    public void _$_clearFindViewByIdCache() {
        // Empties the cache but keeps the map, so later lookups refill it.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int view) {
        View view2;
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A cached view is returned directly. Otherwise the findViewById result is stored, but a
        // stored null still misses, so an id that is not found is looked up again on each call.
        if ((view2 = (View)this._$_findViewCache.get(view)) != null) return view2;
        view2 = this.findViewById(view);
        this._$_findViewCache.put(view, view2);
        return view2;
    }

    /**
     * delay is the stagger step passed on to whichever tick animation the state selects.
     */
    public final void populate(int delay, UiWeeklyTargetDay day) {
        RuntimeChecks.checkParameterNotNull(day, "day");
        // Starts with the dark title colour and swaps in the light grey one when the day is not
        // today.
        int n = ResourceLookup.getColor(this.getContext(), Colors.text_title_dark);
        int n2 = ResourceLookup.getColor(this.getContext(), Colors.pelbeza_grey_lite);
        this.getDayTitle().setText((CharSequence)day.getName());
        TextView textView = this.getDayTitle();
        if (!day.isToday()) {
            n = n2;
        }
        textView.setTextColor(n);
        if (!day.isToday()) {
            // Days other than today show their tick at 60% opacity.
            this.getDayTick().setAlpha(0.6f);
        }
        this.getDayCircularProgressView().setStrokeWith(14);
        // The dial is filled from the day's earned points out of its points total.
        this.getDayCircularProgressView().populate(null, day.getPoints(), day.getPointsTotal(), false, null);
        // The branches depend on the declaration order of UiWeeklyTargetDayState, so reordering
        // its constants changes which display each state gets.
        UiWeeklyTargetDayState uiWeeklyTargetDayState = day.getState();
        // Dispatches on the ordinal of the day state
        switch (uiWeeklyTargetDayState.ordinal()) {
            // Any ordinal not listed leaves the tick view unchanged.
            default: {
                return;
            }
            case 3: {
                this.showCompletedDay(delay);
                return;
            }
            case 4: {
                this.showBlueTickDay(delay);
                return;
            }
            // Ordinals 1 and 2 share the plain tick animation and keep the current icon.
            case 1: 
            case 2: {
                this.animateTickIn(delay);
                return;
            }
            case 0: {
                // Ordinal 0 hides the tick entirely, and the method ends when control falls off
                // the end of the switch.
                ViewExtensionsKt.makeGone(this.getDayTick());
            }

        }
    }
}
