/*
 * Reads the "max_exercises" value from an A/B experiment as the free-exercise limit, passing 1 as
 * the default, and treats the test as on whenever that limit is positive.
 */
package unnamed;


import com.pelbeza.android.repository.ab_test.AbTestExperiment;
import kotlin.jvm.internal.Intrinsics;
public final class AbTestConfig {
    public final AbTestExperiment experiment;

    public AbTestConfig(AbTestExperiment abTestExperiment) {
        Intrinsics.checkNotNullParameter(abTestExperiment, "experiment");
        this.experiment = abTestExperiment;
    }

    public final int getMaxFreeExercises() {
        return this.experiment.getInt("max_exercises", 1);
    }

    public final boolean isAbTestOn() {
        // A limit of 0 or below turns the test off.
        return getMaxFreeExercises() > 0;
    }
}
