/*
 * Declares the callbacks that drive the community screen: feed cards, loading, empty and error
 * states, and the friend request count.
 */
package unnamed

interface CommunityView {
    fun showSocialCards(list: List<CommunityPost>)
    fun showLoadingExercises()
    fun showNoExercisesView()
    fun hideLoadingExercises()
    fun updateFriendsCount(requestsCount: Int)
    fun showNoFriendsView()
    fun showLoadingExercisesError()

    fun logdDeferredCommunityTabEvent(list: List<CommunityPost>? = null)
}
