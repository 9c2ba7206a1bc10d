/*
 * Loads the user's grammar review and the grammar topic progress for one course language, and
 * emits them together as GrammarReviewWithProgress. Both streams come from the same repository and
 * are combined with zip.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class LoadGrammarReviewUseCase(postExecutionThread: PostExecutionThread, private val grammarReviewRepository: GrammarReviewRepository) : UseCase<GrammarReviewWithProgress, LoadGrammarReviewUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<GrammarReviewWithProgress> {
        val grammarReview = loadGrammarReview(argument)
        val grammarTopicsProgress: Observable<List<GrammarTopicProgress>> = loadProgress(argument)
        // Observable.zip pairs emissions by position: if the review stream emits twice and
        // progress once, only the first review is paired and emitted. The Pair is then mapped into
        // the result type.
        return Observable.zip(grammarReview, grammarTopicsProgress, BiFunction<GrammarReview, List<GrammarTopicProgress>, Pair<GrammarReview, List<GrammarTopicProgress>>> { t1, t2 -> Pair(t1, t2) })
            .map { (first, second) -> GrammarReviewWithProgress(first, second) }
    }

    private fun loadProgress(argument: InteractionArgument) = grammarReviewRepository.loadGrammarProgress(argument.courseLanguage)

    /**
     * Interface language and course language are passed in that order as the language list.
     * loadFromApi defaults to false unless the caller sets it.
     */
    private fun loadGrammarReview(argument: InteractionArgument) = grammarReviewRepository.loadUserGrammar(argument.courseLanguage, argument.interfaceLanguage, listOf(argument.interfaceLanguage, argument.courseLanguage), argument.loadFromApi)

    data class InteractionArgument(val courseLanguage: Language, val interfaceLanguage: Language, val loadFromApi: Boolean = false) : BaseInteractionArgument()

}
