/*
 * Routes the conversation exercise view from the logged-in account. An error closes the view;
 * otherwise the resolver picks either the sending screen or loading friends.
 */
package unnamed

class GivebackFlowSubscriber(
    private val view: ConversationExerciseView,
    private val givebackFlowResolver: GivebackFlowResolver
) : BaseObserver<UserAccount>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        view.closeView()
    }

    override fun onNext(loggedUser: UserAccount) {
        if (givebackFlowResolver.usesGivebackFlow(loggedUser)) {
            view.showSendingConversationScreen()
        } else {
            view.loadFriends()
        }
    }
}
