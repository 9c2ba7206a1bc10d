package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.domain.stats.Screen;

/**
 * Gives each Screen ordinal a case number from 1 to 4. The table covers every Screen value, so
 * unlisted ones stay 0.
 */
public final class ResultScreenLoadedObserver$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[Screen.values().length];

    static {
        $EnumSwitchMapping$0[Screen.REWARD.ordinal()] = 1;
        $EnumSwitchMapping$0[Screen.STATS_REMOTE.ordinal()] = 2;
        $EnumSwitchMapping$0[Screen.STATS_LOCAL.ordinal()] = 3;
        $EnumSwitchMapping$0[Screen.FRIENDS_ONBOARDING.ordinal()] = 4;
    }
}
