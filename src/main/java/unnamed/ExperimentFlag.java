/*
 * Wraps a non-null social card context experiment and reports through execute() whether it is
 * enabled; a null experiment fails at construction.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ExperimentFlag {

    public final SocialCardContextExperiment experiment;

    public ExperimentFlag(SocialCardContextExperiment experiment) {

        Intrinsics.checkNotNullParameter(experiment, "experiment");
        this.experiment = experiment;
    }

    public final boolean execute() {
        return experiment.isEnabled();
    }
}
