/*
 * Callbacks a presenter uses to drive the community screen: removing, deleting or sending
 * interactions, loading exercises, and showing or refreshing post cards.
 */
package unnamed

interface CommunityInteractionView {

    fun deferredlogEvent(strings: List<String>? = null)

    fun onRemoveInteractionSuccess()

    fun onDeleteInteractionFailed()

    fun onSendInteractionSuccess(conversation: HelpOthersConversation?)

    fun onSendInteractionFail()

    fun showLoadingExercises()

    fun hideLoadingExercises()

    fun showLoadingExercisesError()

    fun showSocialCards(posts: List<CommunityPost>)

    fun refreshAdapter()
}
