/*
 * Stores the completed-lesson count as a long preference under one fixed key and reads it back as
 * an int, so a missing key gives 0.
 */
package unnamed;

import com.pelbeza.android.data.preferences.LocalPreferences;

import javax.inject.Inject;

/**
 * Keeps the number of lessons the user completed in the local preferences.
 */
public class LeaderboardUserDynamicVariablesDataSource implements DynamicVariablesDataSource {
    private static final String LESSONS_COMPLETED_KEY = "leaderboard_lessons_completed.key";
    private final LocalPreferences preferences;

    @Inject
    public LeaderboardUserDynamicVariablesDataSource(LocalPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public int getLessonsCompleted() {
        return (int) this.preferences.getLong(LESSONS_COMPLETED_KEY, 0L);
    }

    @Override
    public void incrementLessonCompleted() {
        // Reads, adds one and writes back: a stored 4 becomes 5, and with nothing stored the first
        // call writes 1.
        this.preferences.setLong(LESSONS_COMPLETED_KEY, getLessonsCompleted() + 1);
    }
}
