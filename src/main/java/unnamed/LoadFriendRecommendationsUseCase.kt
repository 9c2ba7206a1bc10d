/*
 * Passes the requested language straight to the friend repository and returns its stream of
 * recommended friend lists unchanged, with no filtering or mapping.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Observable

class LoadFriendRecommendationsUseCase(
    postExecutionThread: PostExecutionThread,
    private val friendRepository: FriendRepository
) : UseCase<List<Friend>, LoadFriendRecommendationsUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<List<Friend>> {
        return friendRepository.loadFriendRecommendationList(argument.language)
    }

    data class InteractionArgument(
        val language: Language
    ) : BaseInteractionArgument()
}
