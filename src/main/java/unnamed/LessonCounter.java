/*
 * Counts completed lessons by reading and writing the number kept in the session store; nothing is
 * cached here, so every read goes to the store.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class LessonCounter implements LessonCountTracker {
    public final UserDataStore sessionPreferences;

    public LessonCounter(UserDataStore sessionPreferences) {
        Intrinsics.checkNotNullParameter(sessionPreferences, "sessionPreferences");
        this.sessionPreferences = sessionPreferences;
    }

    @Override // unnamed.LessonCountTracker
    public int getLessonsCompleted() {
        return this.sessionPreferences.getNumberOfLessonsCompleted();
    }

    @Override // unnamed.LessonCountTracker
    public void incrementLessonCompleted() {
        // Reads the stored count and writes back one more; at Integer.MAX_VALUE the addition wraps
        // to Integer.MIN_VALUE.
        this.sessionPreferences.setNumberLessonsCompleted(this.sessionPreferences.getNumberOfLessonsCompleted() + 1);
    }
}
