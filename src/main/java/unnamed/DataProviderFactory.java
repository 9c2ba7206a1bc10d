/*
 * Supplies OnboardingExperimentPresenter instances. Each get() pulls an AbTestExperiment from the
 * held provider and builds a new presenter, so nothing is cached between calls.
 */
package unnamed;

public final class DataProviderFactory implements Factory3<OnboardingExperimentPresenter> {

    public final Provider2<AbTestExperiment> provider;

    public DataProviderFactory(Provider2<AbTestExperiment> provider) {
        this.provider = provider;
    }

    @Override
    public OnboardingExperimentPresenter get() {
        return newInstance(provider.get());
    }

    public static DataProviderFactory create(Provider2<AbTestExperiment> abTestExperimentProvider) {
        return new DataProviderFactory(abTestExperimentProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold the experiment.
     */
    public static OnboardingExperimentPresenter newInstance(AbTestExperiment abTestExperiment) {
        return new OnboardingExperimentPresenter(abTestExperiment);
    }
}
