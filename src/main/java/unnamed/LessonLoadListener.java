/*
 * Callback that receives a loaded course pack together with the user's progress.
 */
package unnamed;

public interface LessonLoadListener {
    void onLessonLoadedFinished(CoursePack coursePack, UserProgress userProgress);
}
