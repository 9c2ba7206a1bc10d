/*
 * Shows a language chip, a flag image beside a name text, inside a LinearLayout that inflates
 * navigation_drawer_top_view into itself. The name and flag children are reached through the two
 * ReadOnlyProperty delegates from ViewBindings.bindView, each read with its matching KProperty
 * from viewProperties. The one- and two-argument constructors pass a defaults mask to the bridge
 * constructor, which fills in the omitted arguments and calls the three-argument constructor. The
 * remaining methods keep an id-to-view cache in a HashMap.
 */
package com.pelbeza.android.ui.friends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.R;
import unnamed.ViewBindings;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LanguageTransparentChipView extends LinearLayout {

    /**
     * Index 0 describes the name property and index 1 the flag property; getName and getFlag read
     * these indexes, so the order must stay in step with them.
     */
    static final KProperty[] viewProperties = new KProperty[] { Reflection.property1((PropertyReference1)new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LanguageTransparentChipView.class), "name", "getName()Landroid/widget/TextView;")), Reflection.property1((PropertyReference1)new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LanguageTransparentChipView.class), "flag", "getFlag()Landroid/widget/ImageView;")) };
    private final ReadOnlyProperty nameBinding;
    private final ReadOnlyProperty flagBinding;
    /**
     * Maps view ids to views; it stays null until the first _$_findCachedViewById call.
     */
    private HashMap _$_findViewCache;

    /**
     * Both arguments are resource ids, so the name goes through the resource overload of setText
     * rather than being shown as a number.
     */
    public final void populateView(int flagResId, int nameResId) {
        this.getName().setText(nameResId);
        this.getFlag().setImageResource(flagResId);
    }

    private final ImageView getFlag() {
        return (ImageView)this.flagBinding.getValue(this, LanguageTransparentChipView.viewProperties[1]);
    }

    private final TextView getName() {
        return (TextView)this.nameBinding.getValue(this, LanguageTransparentChipView.viewProperties[0]);
    }

    public LanguageTransparentChipView(final Context context) {
        // Mask 6 is 2 | 4, so the bridge replaces both the attribute set and the style attribute
        // with their defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public LanguageTransparentChipView(final Context context, final AttributeSet set) {
        // Mask 4 sets only the style-attribute bit, so the given attribute set is kept and
        // defStyleAttr becomes 0.
        this(context, set, 0, 4, null);
    }

    // Default-argument bridge: bit 2 defaults the attribute set, bit 4 the style attribute.
    public LanguageTransparentChipView(final Context context, final AttributeSet set, final int defStyleAttr, final int defaultsMask, final DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : set, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LanguageTransparentChipView(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(checkContext(context), set, defStyleAttr);
        // The delegates are created before the layout is inflated, but the name and flag views
        // they return exist only once the inflate call below has added the layout's children to
        // this view.
        this.nameBinding = ViewBindings.bindView(this, R.id.name);
        this.flagBinding = ViewBindings.bindView(this, R.id.flag);
        inflate(this.getContext(), R.layout.navigation_drawer_top_view, this);
    }

    // Validates the context before it reaches the super constructor.
    private static Context checkContext(final Context context) {
        // A null context throws here, before the LinearLayout constructor runs, with "ctx" as the
        // reported parameter name.
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return context;
    }

    public void _$_clearFindViewByIdCache() {
        // Clearing keeps the map itself, so later lookups call findViewById again and refill it.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(final int key) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view;
        // A null result is also stored, but get then returns null again, so an id with no view is
        // searched for anew on each call.
        if ((view = (View)this._$_findViewCache.get(key)) == null) {
            view = this.findViewById(key);
            this._$_findViewCache.put(key, view);
        }
        return view;
    }
}
