package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.Colors;

/**
 * SwipeRefreshLayout with the app's blue spinner colours.
 */
public class PelbezaSwipeRefreshLayout extends SwipeRefreshLayout {
    public PelbezaSwipeRefreshLayout(Context context) {
        super(context);
    }

    /**
     * Only this constructor applies the colour scheme.
     */
    public PelbezaSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setColorScheme();
    }

    /**
     * The spinner cycles through these colours in the order given.
     */
    public final void setColorScheme() {
        setColorSchemeResources(Colors.pelbeza_blue_lite, Colors.pelbeza_blue, Colors.pelbeza_blue_dark);
    }
}
