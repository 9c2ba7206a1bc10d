/*
 * Swipe-to-refresh layout that applies the same three-color progress scheme whichever of its two
 * constructors runs.
 */
package com.pelbeza.android.ui.common.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import com.pelbeza.android.R;

public class PelbezaSwipeRefreshLayout extends SwipeRefreshLayout {
    public PelbezaSwipeRefreshLayout(Context context) {
        super(context);
        setupColorScheme();
    }

    public PelbezaSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupColorScheme();
    }

    private void setupColorScheme() {
        // The spinner cycles through these colors in the given order while refreshing.
        setColorSchemeResources(R.color.swipe_refresh_accent,
                R.color.language_flag_progress,
                R.color.language_tile_text_learning);
    }
}
