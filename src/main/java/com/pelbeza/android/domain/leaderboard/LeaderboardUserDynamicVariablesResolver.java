/*
 * Picks the leaderboard call-to-action and tracks lesson progress from two sources.
 * UserActivityCounters supplies the lessons count that both the CTA choice and the threshold read.
 * DynamicVariablesDataSource holds the count that updateNumberLessonsCompleted raises.
 * userCompletedLessonsRequired compares the two, so it turns true once enough increments reach the
 * counters value.
 */
package com.pelbeza.android.domain.leaderboard;

import unnamed.DynamicVariablesDataSource;
import unnamed.UserActivityCounters;
import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardUserDynamicVariablesResolver {
    public final DynamicVariablesDataSource dynamicVariablesDataSource;
    public final UserActivityCounters variables;

    public enum LeaderboardCtaResult {
        KEEP_CTA,
        START_CTA
    }

    public LeaderboardUserDynamicVariablesResolver(UserActivityCounters variables, DynamicVariablesDataSource dynamicVariablesDataSource) {
        Intrinsics.checkNotNullParameter(variables, "variables");
        Intrinsics.checkNotNullParameter(dynamicVariablesDataSource, "dynamicVariablesDataSource");
        this.variables = variables;
        this.dynamicVariablesDataSource = dynamicVariablesDataSource;
    }

    public final LeaderboardCtaResult getCtaTextForLeaderboard() {
        // More than one lesson gives KEEP_CTA, so 0 or 1 gives START_CTA and 2 gives KEEP_CTA.
        return this.variables.getLessonsCompleted() > 1 ? LeaderboardCtaResult.KEEP_CTA : LeaderboardCtaResult.START_CTA;
    }

    public final int getLeaderboardLessonsCompleted() {
        return this.variables.getLessonsCompleted();
    }

    public final void updateNumberLessonsCompleted() {
        this.dynamicVariablesDataSource.incrementLessonCompleted();
    }

    public final boolean userCompletedLessonsRequired() {
        // Equality counts as done: with a counters value of 3, a data source count of 3 returns
        // true.
        return this.dynamicVariablesDataSource.getLessonsCompleted() >= this.variables.getLessonsCompleted();
    }
}
