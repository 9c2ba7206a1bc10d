/*
 * Factory that builds ApiGrammarReviewMapper from three providers. Each get call queries every
 * provider once and returns a new mapper. create wraps the providers, and newInstance builds a
 * mapper directly from the three values.
 */
package unnamed;

public final class PresenterFactory8 implements Factory3<ApiGrammarReviewMapper> {
    /**
     * The field names number the providers by constructor position, not by declaration order.
     * First is the TranslationMapper, second the TranslationListMapper, and third the
     * ExerciseDomainMapper.
     */
    public final Provider2<ExerciseDomainMapper> thirdProvider;
    public final Provider2<TranslationMapper> firstProvider;
    public final Provider2<TranslationListMapper> secondProvider;

    public PresenterFactory8(Provider2<TranslationMapper> firstProvider, Provider2<TranslationListMapper> secondProvider, Provider2<ExerciseDomainMapper> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public ApiGrammarReviewMapper get() {
        // The providers are queried first, second, third, matching the order of the mapper
        // constructor's parameters.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }

    public static PresenterFactory8 create(Provider2<TranslationMapper> firstProvider, Provider2<TranslationListMapper> secondProvider, Provider2<ExerciseDomainMapper> thirdProvider) {
        return new PresenterFactory8(firstProvider, secondProvider, thirdProvider);
    }

    public static ApiGrammarReviewMapper newInstance(TranslationMapper translationMapper, TranslationListMapper translationListMapper, ExerciseDomainMapper exerciseDomainMapper) {
        return new ApiGrammarReviewMapper(translationMapper, translationListMapper, exerciseDomainMapper);
    }
}
