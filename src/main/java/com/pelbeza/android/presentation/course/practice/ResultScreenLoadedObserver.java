/*
 * Maps the screen chosen by the result screen use case to a single ExercisesView call, and falls
 * back to the reward screen on error.
 */
package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.stats.Screen;

public final class ResultScreenLoadedObserver extends BaseObservableObserver<Screen> {

    private final ExercisesView view;
    private final Component activity;

    public ResultScreenLoadedObserver(ExercisesView view, Component activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        view.openRewardScreen();
    }

    @Override
    public void onNext(Screen screen) {
        // Remote stats pass no activity, while local stats pass the activity given at
        // construction; a value outside these four cases makes no call.
        switch (screen) {
            case REWARD:
                view.openRewardScreen();
                break;
            case STATS_REMOTE:
                view.loadStatsProgressScreenData(null);
                break;
            case STATS_LOCAL:
                view.loadStatsProgressScreenData(activity);
                break;
            case FRIENDS_ONBOARDING:
                view.openFriendsOnboarding();
                break;
        }
    }

    /**
     * Assigns case numbers 1 to 4 to the four handled Screen constants by ordinal, and any other
     * constant keeps 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0 = new int[Screen.values().length];

        static {
            $EnumSwitchMapping$0[Screen.REWARD.ordinal()] = 1;
            $EnumSwitchMapping$0[Screen.STATS_REMOTE.ordinal()] = 2;
            $EnumSwitchMapping$0[Screen.STATS_LOCAL.ordinal()] = 3;
            $EnumSwitchMapping$0[Screen.FRIENDS_ONBOARDING.ordinal()] = 4;
        }
    }
}
