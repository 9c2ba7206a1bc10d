/*
 * Runs repository.loadUserSubscriptions inside withContext on the dispatcher from
 * DispatcherProvider.getMainScheduler and returns its DataResult.
 */
package unnamed

import kotlinx.coroutines.withContext

class GetUserSubscriptionUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(): DataResult<UserSubscription> {
        return withContext(DispatcherProvider.getMainScheduler()) {
            repository.loadUserSubscriptions()
        }
    }
}
