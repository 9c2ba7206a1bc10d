package com.pelbeza.android.ui.common.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class PelbezaSwipeRefreshLayout extends SwipeRefreshLayout {
    public PelbezaSwipeRefreshLayout(Context context) {
        super(context);
        setupColorScheme();
    }

    public PelbezaSwipeRefreshLayout(Context context, AttributeSet attrs) {
        // XML inflation uses this constructor, so inflated layouts get the color scheme.
        super(context, attrs);
        setupColorScheme();
    }

    private void setupColorScheme() {
        // The progress spinner cycles through these three colors.
        setColorSchemeResources(2131034204,
                2131034198,
                2131034201);
    }
}
