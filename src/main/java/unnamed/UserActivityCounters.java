/*
 * Reads two integer thresholds from an A/B test experiment, days after registration and lessons
 * completed, each passing 1 as the default.
 */
package unnamed;

import com.pelbeza.android.repository.ab_test.AbTestExperiment;

import kotlin.jvm.internal.Intrinsics;
public final class UserActivityCounters {

    public final AbTestExperiment experiment;

    public UserActivityCounters(AbTestExperiment experiment) {
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        this.experiment = experiment;
    }

    public final int getDaysAfterRegistration() {
        return experiment.getInt("days_after_registration", 1);
    }

    public final int getLessonsCompleted() {
        return experiment.getInt("lessons_completed", 1);
    }
}
