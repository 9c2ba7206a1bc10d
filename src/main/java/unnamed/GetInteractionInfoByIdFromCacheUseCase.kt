/*
 * Fetches interaction info from the repository inside withContext, using the replaceable
 * coroutineContext field as read at each execute call.
 */
package unnamed

import kotlinx.coroutines.withContext

class GetInteractionInfoByIdFromCacheUseCase(
    private val socialRepository: InteractionApi
) {

    var coroutineContext: j39 = e49.b()

    suspend fun execute(interactionId: String, authorIsRetryUser: Boolean): InteractionInfo = withContext(coroutineContext) {
        socialRepository.getInteractionInfo(interactionId, authorIsRetryUser)
    }
}
