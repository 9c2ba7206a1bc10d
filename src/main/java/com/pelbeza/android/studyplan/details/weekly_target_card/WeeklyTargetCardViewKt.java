/*
 * Builds LinearLayout params that match the parent's width, wrap the content height and take a
 * layout weight of 1.
 */
package com.pelbeza.android.studyplan.details.weekly_target_card;

import android.widget.LinearLayout;

public final class WeeklyTargetCardViewKt {
    public static final LinearLayout.LayoutParams linearLayoutMatchParentParams() {
        return new LinearLayout.LayoutParams(-1, -2, 1.0f);
    }

}
