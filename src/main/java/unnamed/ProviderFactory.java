/*
 * Factory for ExercisePresenter3. Each get() call reads a TranslationsRepository from the provider
 * and builds a new presenter, so no instance is shared between calls. newInstance lets callers
 * build a presenter straight from a repository.
 */
package unnamed;

public final class ProviderFactory implements Factory3<ExercisePresenter3> {
    public final Provider2<TranslationsRepository> translationsRepositoryProvider;

    public ProviderFactory(Provider2<TranslationsRepository> provider) {
        this.translationsRepositoryProvider = provider;
    }

    public static ProviderFactory create(Provider2<TranslationsRepository> provider) {
        return new ProviderFactory(provider);
    }

    public static ExercisePresenter3 newInstance(TranslationsRepository translationsRepository) {
        return new ExercisePresenter3(translationsRepository);
    }

    @Override
    public ExercisePresenter3 get() {
        return newInstance((TranslationsRepository) this.translationsRepositoryProvider.get());
    }
}
