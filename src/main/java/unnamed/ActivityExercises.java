/*
 * Pairs one activity with its list of exercises in an immutable holder.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ActivityExercises {

    public final ActivityEntity activity;
    public final List<ExerciseEntity> exercises;

    public ActivityExercises(ActivityEntity activity, List<ExerciseEntity> exercises) {
        // Kotlin's runtime null check rejects a null activity or list before assignment; the list
        // is stored as given.
        Intrinsics.checkNotNullParameter(activity, "activity");

        Intrinsics.checkNotNullParameter(exercises, "exercises");

        this.activity = activity;
        this.exercises = exercises;
    }

    public final ActivityEntity getActivity() {
        return this.activity;
    }

    public final List<ExerciseEntity> getExercises() {
        return this.exercises;
    }
}
