/*
 * Use case that saves interaction info through InteractionApi on a replaceable coroutine context.
 */
package unnamed

import kotlinx.coroutines.withContext

class SaveInteractionInfoInCacheUseCase(
    private val socialRepository: InteractionApi
) {

    /**
     * Context that execute switches to. It is a var, so it can be replaced before calling.
     */
    var coroutineContext: j39 = e49.b()

    suspend fun execute(interactionInfo: InteractionInfo) {
        withContext(coroutineContext) {
            socialRepository.saveInteractionId(interactionInfo)
        }
    }
}
