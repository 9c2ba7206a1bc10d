/*
 * Callback that reports exercise progress updates and completion.
 */
package unnamed;

public interface ExerciseCallback {
    void onComplete();

    void onUpdate(ExerciseUpdate update);
}
