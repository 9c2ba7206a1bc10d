/*
 * Small variant of the animated component icon. Besides choosing item_view_icon_sm, it only adds a
 * one-argument constructor that routes through the mask constructor.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pelbeza.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmallComponentIconView extends AnimatedComponentIconView {
    private HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Caches views by id; a missing id is stored as null and searched again on later calls.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Bit 2 of the mask makes the attributes fall back to null.
    public SmallComponentIconView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so any mask with it set, such as 2 or 6, drops the given attrs.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SmallComponentIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmallComponentIconView(Context context) {
        // Passes mask 2, so this call ends in the two-argument constructor with null attributes.
        this(context, null, 2, null);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_view_icon_sm;
    }
}
