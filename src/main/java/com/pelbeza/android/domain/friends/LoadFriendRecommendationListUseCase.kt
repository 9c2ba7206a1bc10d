/*
 * Exposes friend recommendations for one language as an observable use case: the caller wraps a
 * Language in an InteractionArgument, and the repository's stream of recommended friends is
 * returned unchanged.
 */
package com.pelbeza.android.domain.friends

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.friends.RecommendedFriend
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.friends.FriendRepository
import io.reactivex.Observable

class LoadFriendRecommendationListUseCase(postExecutionThread: PostExecutionThread, private val friendRepository: FriendRepository) : ObservableUseCase<List<RecommendedFriend>, LoadFriendRecommendationListUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * Only the argument's language is read.
     */
    public override fun buildUseCaseObservable(argument: InteractionArgument): Observable<List<RecommendedFriend>> {
        return friendRepository.loadFriendRecommendationList(argument.language)
    }

    /**
     * As a data class, two arguments holding equal languages compare equal.
     */
    data class InteractionArgument(val language: Language) : BaseInteractionArgument()
}
