/*
 * Builds a TwoWeekFreeTrialExperiment around an AbTestExperiment taken from a provider.
 */
package unnamed;

public final class Factory implements Factory3<TwoWeekFreeTrialExperiment> {
    public final Provider2<AbTestExperiment> repositoryProvider;

    public Factory(Provider2<AbTestExperiment> provider0) {
        this.repositoryProvider = provider0;
    }

    public static Factory create(Provider2<AbTestExperiment> provider0) {
        return new Factory(provider0);
    }

    public static TwoWeekFreeTrialExperiment newInstance(AbTestExperiment abTestExperiment0) {
        return new TwoWeekFreeTrialExperiment(abTestExperiment0);
    }

    @Override
    public TwoWeekFreeTrialExperiment get() {
        // Reads the provider on every call, so each get returns a new experiment object.
        return new TwoWeekFreeTrialExperiment(this.repositoryProvider.get());
    }
}
