/*
 * When an exercise finishes loading, the view's entries are filled first and saved state is
 * restored only when some was passed, so restoring sees populated entries.
 */
package unnamed;

public class ExerciseLoadCallback {
    public final ExerciseView exerciseView;

    public ExerciseLoadCallback(ExerciseView exerciseView) {
        this.exerciseView = exerciseView;
    }

    public void onExerciseLoadFinished(String savedInstanceState) {
        this.exerciseView.populateExerciseEntries();
        if (savedInstanceState != null) {
            this.exerciseView.restoreState();
        }
    }
}
