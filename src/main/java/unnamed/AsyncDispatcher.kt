/*
 * Runs an action on a coroutine launched in GlobalScope, returning without waiting.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AsyncDispatcher {
    @JvmStatic
    fun run(action: () -> Unit) {
        GlobalScope.launch { action() }
    }

}
