/*
 * Decides whether to show the shake-to-refresh hint at a given list position, using counters kept
 * in session preferences. It always returns false once the user has used shake to refresh.
 */
package com.pelbeza.android.presentation.help_others.summary;

import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class ShowShakeTooltipResolver {

    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    public ShowShakeTooltipResolver(SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    public boolean shouldShowHint(int currentPosition, int listSize) {
        if (sessionPreferencesDataSource.hasUsedShakeToRefresh()) {
            return false;
        }
        // Reaching the end of the list takes precedence over the session rules. For example,
        // position 3 in a list of size 3 goes to the end-of-list check even in the first session.
        if (currentPosition == listSize) {
            return shouldShowEndOfListTooltip();
        } else {
            return shouldShowForSessionCount(currentPosition);
        }
    }

    private boolean shouldShowForSessionCount(int currentPosition) {
        int sessionCount = sessionPreferencesDataSource.getSocialDiscoverSessionCount();
        return isFirstSessionAtStepThree(currentPosition, sessionCount) ||
                isSecondSessionAtStepTwo(currentPosition, sessionCount);
    }

    private boolean shouldShowEndOfListTooltip() {
        // Returns true while the stored count is 0 or 1, and each true result increments the
        // count. If nothing else changes the count, the hint shows twice and then stops, so
        // calling this method has a side effect.
        boolean showEndOfListTimes = sessionPreferencesDataSource.getSocialDiscoverReachEndOfListCount() <= 1;
        if (showEndOfListTimes) {
            sessionPreferencesDataSource.increaseSocialDiscoverReachEndOfListCount();
        }
        return showEndOfListTimes;
    }

    private boolean isFirstSessionAtStepThree(int currentPosition, int sessionCount) {
        return sessionCount == 0 && currentPosition == 3;
    }

    private boolean isSecondSessionAtStepTwo(int currentPosition, int sessionCount) {
        return sessionCount == 1 && currentPosition == 2;
    }
}
