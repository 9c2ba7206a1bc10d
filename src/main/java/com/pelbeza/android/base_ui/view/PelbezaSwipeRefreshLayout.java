/*
 * Swipe-to-refresh layout whose constructors apply a three-shade blue colour scheme.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbeza.android.R;

public class PelbezaSwipeRefreshLayout extends SwipeRefreshLayout {
    public PelbezaSwipeRefreshLayout(Context context) {
        super(context);
        setColorScheme();
    }

    /**
     * This constructor also applies the colour scheme.
     */
    public PelbezaSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setColorScheme();
    }

    /**
     * The refresh indicator cycles through these three blue shades; calling this again only
     * reapplies the same resources.
     */
    public final void setColorScheme() {
        setColorSchemeResources(R.color.pelbeza_blue_lite, R.color.pelbeza_blue, R.color.pelbeza_blue_dark);
    }
}
