/*
 * Builds a SocialCardContextExperiment around an AbTestExperiment: get asks the provider for a
 * value on every call and passes it to newInstance, which can also be called directly without a
 * provider.
 */
package unnamed;

public final class PresenterFactory2 implements Factory<SocialCardContextExperiment> {
    public final Provider<AbTestExperiment> provider;

    public PresenterFactory2(Provider<AbTestExperiment> provider) {
        this.provider = provider;
    }

    public static PresenterFactory2 create(Provider<AbTestExperiment> provider) {
        return new PresenterFactory2(provider);
    }

    public static SocialCardContextExperiment newInstance(AbTestExperiment abTestExperiment) {
        return new SocialCardContextExperiment(abTestExperiment);
    }

    @Override
    public SocialCardContextExperiment get() {
        return newInstance(this.provider.get());
    }
}
