/*
 * Provides a checkable day cell. A click toggles the checked flag, which notifies an optional
 * listener and then redraws the tick and its circle background. The title, tick and background
 * views come from the inflated layout through bound properties, indexed by the static property
 * array. The cell installs itself as its own click listener in the constructor, so replacing that
 * listener stops taps from toggling while setChecked still works.
 */
package com.pelbeza.android.base_ui.view.week_stats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.pelbeza.android.R;
import kotlin.reflect.KProperty;
import com.pelbeza.android.R;
import kotlin.jvm.internal.PropertyReference;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

public final class SelectableWeekStatsDayView extends LinearLayout implements Checkable, View.OnClickListener {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Invoked with no arguments after every setChecked, before the tick is redrawn. When it is
     * null, nobody is notified.
     */
    public Function0<Unit> onStateChangeListener;
    /**
     * Starts false. Nothing here redraws the tick until setChecked or refreshTick runs.
     */
    public boolean checked;
    public final ReadOnlyProperty dayTitleBinding = ViewBindings.bindView(this, R.id.day_title);
    public final ReadOnlyProperty dayTickBinding = ViewBindings.bindView(this, R.id.day_tick);
    public final ReadOnlyProperty dayTickBackgroundBinding = ViewBindings.bindView(this, R.id.background_color);
    public HashMap viewCache;

    static {
        // Order matters: the getters read 0 title, 1 tick, 2 tick background.
        KProperty[] properties = new KProperty[3];
        PropertyReference dayTitleProperty = new PropertyReference(SelectableWeekStatsDayView.class, "dayTitle", "getDayTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(dayTitleProperty);
        properties[0] = dayTitleProperty;
        PropertyReference dayTickProperty = new PropertyReference(SelectableWeekStatsDayView.class, "dayTick", "getDayTick()Landroid/view/View;", 0);
        Reflection.property1(dayTickProperty);
        properties[1] = dayTickProperty;
        PropertyReference dayTickBackgroundProperty = new PropertyReference(SelectableWeekStatsDayView.class, "dayTickBackground", "getDayTickBackground()Landroid/view/View;", 0);
        Reflection.property1(dayTickBackgroundProperty);
        properties[2] = dayTickBackgroundProperty;
        $$delegatedProperties = properties;
    }

    public SelectableWeekStatsDayView(Context context) {
        this(context, null, 0, 6, null);
    }

    public SelectableWeekStatsDayView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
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

    public SelectableWeekStatsDayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Self-registration means a tap calls toggle. A container can replace or clear this
        // listener to make the cell read-only.
        setOnClickListener(this);
        View.inflate(context, R.layout.week_selectable_stats_day, this);
        setGravity(17);
    }

    // Applies the default arguments whose bits are set in the mask
    public SelectableWeekStatsDayView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    private final TextView getDayTitle() {
        return (TextView) this.dayTitleBinding.getValue(this, $$delegatedProperties[0]);
    }

    private final View getDayTick() {
        return (View) this.dayTickBinding.getValue(this, $$delegatedProperties[1]);
    }

    private final View getDayTickBackground() {
        return (View) this.dayTickBackgroundBinding.getValue(this, $$delegatedProperties[2]);
    }

    public final void setLabel(String name) {
        getDayTitle().setText(name);
    }

    /**
     * Depends only on the checked flag, so calling it again simply brings the visuals back in line
     * with that flag.
     */
    public final void refreshTick() {
        // Checked shows the tick on a blue circle. Unchecked hides the tick and uses the grey
        // stroked circle.
        if (isChecked()) {
            ViewExtensionsKt.visible(getDayTick());
            getDayTickBackground().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_circle_blue));
        } else {
            ViewExtensionsKt.invisible(getDayTick());
            getDayTickBackground().setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_circle_grey_xlite_stroke_grey_lite));
        }
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final void toggle() {
        // Goes through setChecked, so a toggle also notifies the listener and redraws.
        setChecked(!this.checked);
    }

    public final Function0<Unit> getOnStateChangeListener() {
        return this.onStateChangeListener;
    }

    public final void setOnStateChangeListener(Function0<Unit> listener) {
        this.onStateChangeListener = listener;
    }

    @Override
    public final void setChecked(boolean checked) {
        // The flag is set first, so a listener reading isChecked sees the new value. The listener
        // fires even when the value does not change; for example, setChecked(true) on a checked
        // cell still notifies.
        this.checked = checked;
        Function0<Unit> listener = this.onStateChangeListener;
        if (listener != null) {
            Unit result = listener.invoke();
        }
        refreshTick();
    }

    @Override
    public final void onClick(View view) {
        toggle();
    }
}
