/*
 * Records when the daily and weekly rewards were last seen, as caller-supplied long values under
 * two LocalPreferences keys.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.studyplan.StudyPlanRewardDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class StudyPlanRewardDataSourceImpl implements StudyPlanRewardDataSource {
    private final LocalPreferences localPrefs;

    public StudyPlanRewardDataSourceImpl(LocalPreferences localPrefs) {
        Intrinsics.checkNotNullParameter(localPrefs, "localPrefs");
        this.localPrefs = localPrefs;
    }

    @Override
    public void setLastDailyRewardAsSeenAt(long clockLong) {
        // The value is stored as given; this class reads no clock itself.
        localPrefs.setLong("last_seen_daily_reward.key", clockLong);
    }

    @Override
    public long getLastDailyRewardAsSeenAt() {
        // Returns -1 when nothing was stored, so callers can tell never seen apart from any stored
        // value, including 0.
        return localPrefs.getLong("last_seen_daily_reward.key", -1L);
    }

    @Override
    public void setLastWeeklyRewardSeenAt(long clockLong) {
        localPrefs.setLong("last_seen_weekly_reward.key", clockLong);
    }

    @Override
    public long getLastWeeklyRewardAsSeenAt() {
        // Same -1 default as the daily getter.
        return localPrefs.getLong("last_seen_weekly_reward.key", -1L);
    }
}
