/*
 * Drives a GrammarReviewView. Each public method reads the last learning language from
 * UserDataStorage, shows loading, and starts one use case whose subscriber reports back to the
 * same view. Every subscription goes through addSubscription on the base presenter's
 * CompositeSubscription. The interface language is fixed at construction, while the course
 * language is read again on every call.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class GrammarReviewPresenter(compositeSubscription: CompositeSubscription,
                             val view: GrammarReviewView,
                             val loadGrammarUseCase: LoadGrammarReviewUseCase,
                             val loadGrammarActivityUseCase: GrammarReviewUseCase,
                             val loadGrammarExercisesUseCase: LoadGrammarExercisesUseCase,
                             val sessionPreferencesDataSource: UserDataStorage,
                             val interfaceLanguage: Language,
                             val translationMapUIDomainMapper: TranslationMapUIDomainMapper) : BasePresenter2(compositeSubscription) {

    fun getGrammarExerciseById(grammarTopicId: String) {
        val courseLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        view.showLoading()
        addSubscription(loadGrammarExercisesUseCase.execute(
                GrammarExercisesSubscriber(view), LoadGrammarExercisesUseCase.GrammarExercisesArgument(interfaceLanguage, courseLanguage, grammarTopicId)))
    }

    /**
     * loadFromApi defaults to false, and the same flag is handed to both the subscriber and the
     * use case argument.
     */
    fun loadGrammarReview(loadFromApi: Boolean = false) {
        val learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        view.showLoading()
        addSubscription(loadGrammarUseCase.execute(LoadGrammarReviewSubscriber(view, loadFromApi, interfaceLanguage,
                translationMapUIDomainMapper), LoadGrammarReviewUseCase.GrammarReviewArgument(learningLanguage, interfaceLanguage, loadFromApi)))
    }

    /**
     * The course language goes to the subscriber as well as to the argument; both topic IDs are
     * passed to the use case unchanged.
     */
    fun onReviewGrammarbFabClicked(grammarTopicId: String, categoryTopicId: String) {
        view.showLoading()
        val courseLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        addSubscription(loadGrammarActivityUseCase.execute(GrammarReviewSubscriber(view, courseLanguage),
                GrammarReviewUseCase.GrammarActivityArgument(interfaceLanguage, courseLanguage, grammarTopicId, categoryTopicId)))
    }
}
