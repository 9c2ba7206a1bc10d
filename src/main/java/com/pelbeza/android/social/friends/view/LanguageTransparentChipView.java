/*
 * Shows a language as a flag image next to a name, inflated from a chip layout into this
 * LinearLayout. The name and flag views are reached through read-only property delegates; getName
 * and getFlag pass them the property references built once in the static block, at index 0 and 1.
 * A separate map caches child views by id, fills them on demand and can be cleared.
 */
package com.pelbeza.android.social.friends.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.LayoutResources;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import unnamed.DefaultConstructorMarker2;
import unnamed.ViewBindings;
import unnamed.IdResources3;

public final class LanguageTransparentChipView extends LinearLayout {

    /**
     * Index 0 is the name property and index 1 is the flag property; getName and getFlag depend on
     * this order.
     */
    public static final KProperty[] viewProperties;
    public HashMap cachedViews;
    public final ReadOnlyProperty nameView =
            ViewBindings.bindView(this, IdResources3.name);
    public final ReadOnlyProperty flagView =
            ViewBindings.bindView(this, IdResources3.flag);

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl nameProperty = new PropertyReference1Impl(LanguageTransparentChipView.class, "name",
                "getName()Landroid/widget/TextView;", 0);
        Reflection.property1(nameProperty);
        properties[0] = nameProperty;
        PropertyReference1Impl flagProperty = new PropertyReference1Impl(LanguageTransparentChipView.class, "flag",
                "getFlag()Landroid/widget/ImageView;", 0);
        Reflection.property1(flagProperty);
        properties[1] = flagProperty;
        viewProperties = properties;
    }

    private TextView getName() {
        return (TextView) nameView.getValue(this, viewProperties[0]);
    }

    private ImageView getFlag() {
        return (ImageView) flagView.getValue(this, viewProperties[1]);
    }

    public LanguageTransparentChipView(Context ctx) {
        // 6 sets both bits 2 and 4, so the call resolves to (ctx, null, 0).
        this(ctx, null, 0, 6, null);
    }

    public LanguageTransparentChipView(Context ctx, AttributeSet attrs) {
        // 4 sets only bit 4, so attrs passes through and defStyleAttr becomes 0.
        this(ctx, attrs, 0, 4, null);
    }

    public LanguageTransparentChipView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // The chip layout is inflated into this view during construction, so the name and flag
        // views already exist as children before populateView reaches them.
        inflate(getContext(), LayoutResources.view_language_chip, this);
    }

    // Default-arguments constructor: bit 2 defaults attrs, bit 4 defaults defStyleAttr
    public LanguageTransparentChipView(Context ctx, AttributeSet attrs, int defStyleAttr, int defaultsMask,
                                       DefaultConstructorMarker2 marker) {
        this(ctx, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a miss it calls findViewById and caches the result. A cached null reads back as null, so
     * that id is looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View findViewById = (View) this.cachedViews.get(Integer.valueOf(i));
        if (findViewById == null) {
            findViewById = findViewById(i);
            this.cachedViews.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    /**
     * The flag resource comes first and the name string resource second, the reverse of the order
     * in which they are applied.
     */
    public final void populateView(int flagRes, int nameRes) {
        getName().setText(nameRes);
        getFlag().setImageResource(flagRes);
    }
}
