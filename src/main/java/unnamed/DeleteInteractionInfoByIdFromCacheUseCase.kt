/*
 * Deletes a cached interaction entry by id through InteractionApi, running the call in a
 * replaceable coroutine context.
 */
package unnamed

import kotlinx.coroutines.withContext

class DeleteInteractionInfoByIdFromCacheUseCase(private val socialRepository: InteractionApi){
    var coroutineContext = e49.b()

    suspend fun execute(interactionId: Int) {
        return withContext(coroutineContext) {
            socialRepository.deleteInteractioInfoById(interactionId)
        }
    }
}
