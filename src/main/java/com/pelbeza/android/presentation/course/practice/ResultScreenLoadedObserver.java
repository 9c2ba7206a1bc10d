package com.pelbeza.android.presentation.course.practice;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.stats.Screen;

/**
 * Opens the result screen chosen for a finished activity.
 */
public final class ResultScreenLoadedObserver extends BaseObservableObserver<Screen> {

    private final ExercisesView view;
    private final Component activity;

    public ResultScreenLoadedObserver(ExercisesView view, Component activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * A failed choice still opens the reward screen, so finishing an activity always leads on.
     */
    @Override
    public void onError(Throwable e) {
        view.openRewardScreen();
    }

    @Override
    public void onNext(Screen screen) {
        // A Screen value not listed here does nothing.
        switch (screen) {
            case REWARD:
                view.openRewardScreen();
                break;
            case STATS_REMOTE:
                // Null marks remote stats. STATS_LOCAL passes the finished activity instead.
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
}
