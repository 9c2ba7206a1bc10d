/*
 * Combines the logged-in user from the user repository with subscription data held by the churn
 * data source, producing one UserSubscriptionStatus per user emission. The argument is never read,
 * so only the repository stream decides when values appear.
 */
package com.pelbeza.android.domain.payment

import com.pelbeza.android.common.profile.model.User
import com.pelbeza.android.common.purchase.model.SubscriptionStatus
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.profile.data_source.ChurnDataSource

import io.reactivex.Observable

class LoadSubscriptionStatusUseCase(
    postExecutionThread: PostExecutionThread,
    internal val churnDataSource: ChurnDataSource,
    private val userRepository: UserRepository
) : ObservableUseCase<LoadSubscriptionStatusUseCase.UserSubscriptionStatus, BaseInteractionArgument>(
    postExecutionThread
) {

    override fun buildUseCaseObservable(baseInteractionArgument: BaseInteractionArgument): Observable<UserSubscriptionStatus> {
        // The churn fields are read inside map, so each emitted user is paired with whatever
        // churnDataSource holds at that moment, not when the stream was built.
        return userRepository.loadLoggedUserObservable()
            .map { user: User ->
                UserSubscriptionStatus(
                    user.name, user.isPremium,
                    churnDataSource.subscriptionId, churnDataSource.subscriptionStatus
                )
            }
    }

    data class UserSubscriptionStatus(
        val userName: String,
        val isUserPremium: Boolean,
        val subscriptionId: String,
        val subscriptionStatus: SubscriptionStatus
    )
}
