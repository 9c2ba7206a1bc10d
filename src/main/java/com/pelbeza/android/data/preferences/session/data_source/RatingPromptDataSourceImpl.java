/*
 * Keeps rating prompt state in LocalPreferences: a last seen time, how many times the prompt has
 * been seen, units completed since then, and a never show again flag. setHasSeenRatingDialog ties
 * these together, and the injected Clock supplies every stored time.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.profile.data_source.RatingPromptDataSource;
import com.pelbeza.android.repository.time.Clock;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPromptDataSourceImpl implements RatingPromptDataSource {
    private final LocalPreferences prefs;
    private final Clock clock;

    public RatingPromptDataSourceImpl(LocalPreferences prefs, Clock clock) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(clock, "clock");

        this.prefs = prefs;
        this.clock = clock;
    }

    @Override
    public void setTimeFromBeginningOrLastSeen() {
        // Uses the same key as the last seen time written by setHasSeenRatingDialog, so either
        // call replaces the other's value.
        prefs.setLong("last_time_seen_millis.key", clock.currentTimeMillis());
    }

    @Override
    public long getTimeFromBeginningOrLastSeen() {
        // Returns 0 until one of the two setters has stored a time.
        return prefs.getLong("last_time_seen_millis.key", 0L);
    }

    @Override
    public void setHasSeenRatingDialog() {
        // One view updates three keys: a count of 2 becomes 3, the last seen time becomes now, and
        // the unit counter goes back to 0 so that units are counted afresh from this view.
        int numberOfTimesSeen = prefs.getInt("number_of_times_seen.key", 0);
        prefs.putInt("number_of_times_seen.key", numberOfTimesSeen + 1);
        prefs.setLong("last_time_seen_millis.key", clock.currentTimeMillis());
        resetUnitCompleted();
    }

    @Override
    public int getNumberOfTimesSeen() {
        return prefs.getInt("number_of_times_seen.key", 0);
    }

    @Override
    public void incrementUnitCompleted() {
        int unitCompletedCounter = prefs.getInt("unit_completed.key", 0);
        prefs.putInt("unit_completed.key", unitCompletedCounter + 1);
    }

    @Override
    public void resetUnitCompleted() {
        prefs.putInt("unit_completed.key", 0);
    }

    @Override
    public int getUnitCompleted() {
        return prefs.getInt("unit_completed.key", 0);
    }

    @Override
    public boolean hasClickedNeverShowAgain() {
        return prefs.getBoolean("never_show_again.key", false);
    }

    @Override
    public void setHasClickedNeverShowAgain() {
        prefs.setBoolean("never_show_again.key", true);
    }

    @Override
    public void resetHasClickedNeverShowAgain() {
        prefs.setBoolean("never_show_again.key", false);
    }

    @Override
    public void setUnitCompleted(int completed) {
        // Overwrites the counter outright; passing 0 does what resetUnitCompleted does.
        prefs.putInt("unit_completed.key", completed);
    }
}
