/*
 * Builds a new TranslationInCommentsExperiment on every get, from the AbTestExperiment its
 * provider returns. newInstance does the same without a provider.
 */
package unnamed;

public final class PresenterFactory4 implements Factory3<TranslationInCommentsExperiment> {
    public final Provider2<AbTestExperiment> dependencyProvider;

    public PresenterFactory4(Provider2<AbTestExperiment> provider) {
        this.dependencyProvider = provider;
    }

    @Override
    public TranslationInCommentsExperiment get() {
        return newInstance((AbTestExperiment) this.dependencyProvider.get());
    }

    public static PresenterFactory4 create(Provider2<AbTestExperiment> provider) {
        return new PresenterFactory4(provider);
    }

    public static TranslationInCommentsExperiment newInstance(AbTestExperiment abTestExperiment) {
        return new TranslationInCommentsExperiment(abTestExperiment);
    }
}
