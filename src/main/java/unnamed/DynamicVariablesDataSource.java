package unnamed;

/**
 * The user's own counts that the leaderboard's dynamic variables are compared with.
 */
public interface DynamicVariablesDataSource {
    int getLessonsCompleted();

    void incrementLessonCompleted();
}
