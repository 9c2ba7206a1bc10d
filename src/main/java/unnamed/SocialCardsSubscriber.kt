/*
 * Passes each list of community posts to the view and logs the ids of at most the first ten.
 * Completion and errors both hide loading, and on error the event is logged without ids.
 */
package unnamed

class SocialCardsSubscriber(private val view: CommunityInteractionView)
    : BaseObserver<List<CommunityPost>>() {

    override fun onNext(exercises: List<CommunityPost>) {
        view.showSocialCards(exercises)
        val cardIds = exercises.take(10).map { it.id }
        view.deferredlogEvent(cardIds)
    }

    override fun onComplete() {
        view.hideLoadingExercises()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        view.hideLoadingExercises()
        view.showLoadingExercisesError()
        view.deferredlogEvent()
    }
}
