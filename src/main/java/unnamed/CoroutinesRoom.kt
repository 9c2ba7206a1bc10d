/*
 * Runs a Room callable from a suspending caller and picks the thread it runs on. A database that
 * is open and already in a transaction runs it inline; otherwise it runs on the coroutine's
 * transaction dispatcher if one is present, else on the database's transaction or query
 * dispatcher.
 */
package unnamed

import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

public class CoroutinesRoom private constructor() {
    public companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        public suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // Staying inline keeps the work on the thread that holds the open transaction.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }

            // Prefer the dispatcher of a transaction already running in this coroutine
            val context = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: if (inTransaction) db.transactionDispatcher else db.queryDispatcher
            // inTransaction only selects the dispatcher; no transaction is begun here.
            return withContext(context) { callable.call() }
        }
    }
}
