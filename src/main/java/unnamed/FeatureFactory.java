/*
 * Builds a new LandingScreenExperiment from the provider's AbTestExperiment on every get call.
 * create wraps a provider, and newInstance builds from an experiment the caller already has.
 */
package unnamed;

/**
 * A factory that produces {@link LandingScreenExperiment} instances
 * from an {@link AbTestExperiment} provider.
 */
public final class FeatureFactory implements InstanceFactory<LandingScreenExperiment> {
    public final InstanceProvider<AbTestExperiment> provider;

    public FeatureFactory(InstanceProvider<AbTestExperiment> provider) {
        this.provider = provider;
    }

    @Override
    public LandingScreenExperiment get() {
        // The provider is asked again on every call and nothing is cached, so each call yields a
        // fresh experiment.
        return newInstance(provider.get());
    }

    public static FeatureFactory create(InstanceProvider<AbTestExperiment> provider) {
        return new FeatureFactory(provider);
    }

    /** Proxies LandingScreenExperiment#LandingScreenExperiment(unnamed.AbTestExperiment). */
    public static LandingScreenExperiment newInstance(AbTestExperiment abTestExperiment) {
        return new LandingScreenExperiment(abTestExperiment);
    }
}
