/*
 * Runs the repository's interaction-info fetch, passing fromCache through, inside a coroutine
 * context that can be replaced before execute runs.
 */
package unnamed

import kotlinx.coroutines.withContext

class GetInteractionsInfoFromCacheUseCase(val socialRepository: InteractionApi) {

    var coroutineContext: j39 = e49.b()

    suspend fun execute(fromCache: Boolean) = withContext(coroutineContext) {
        socialRepository.getInteractionsInfo(fromCache)
    }
}
