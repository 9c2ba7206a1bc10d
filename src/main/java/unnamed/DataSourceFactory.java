/*
 * Provider-backed factory that builds a new ExperimentRepository on every get() from whatever
 * Experiment the provider returns at that moment.
 */
package unnamed;

public final class DataSourceFactory implements Factory3<ExperimentRepository> {
    public final Provider2<Experiment> experimentProvider;

    public DataSourceFactory(Provider2<Experiment> experimentProvider) {
        this.experimentProvider = experimentProvider;
    }

    public static DataSourceFactory create(Provider2<Experiment> experimentProvider) {
        return new DataSourceFactory(experimentProvider);
    }

    /**
     * Static path for building a repository without a provider; get() goes through it.
     */
    public static ExperimentRepository newInstance(Experiment experiment) {
        return new ExperimentRepository(experiment);
    }

    @Override
    public ExperimentRepository get() {
        return newInstance(this.experimentProvider.get());
    }
}
