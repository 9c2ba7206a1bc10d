/*
 * Adds a calendar reminder by calling the gateway on the dispatcher held in coroutineContext, and
 * returns the gateway's DataResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AddCalendarReminderUseCase(repository: CalendarEventGateway) {

    private val calendarRepository: CalendarEventGateway = repository

    suspend operator fun invoke(event: CalendarNotificationEvent): DataResult<Long> {
        return withContext(coroutineContext) {
            calendarRepository.addToCalendar(event)
        }
    }

    /**
     * invoke reads this on each call, so a dispatcher assigned here takes effect from the next
     * call on.
     */
    var coroutineContext: CoroutineDispatcher = DispatcherProvider.backgroundDispatcher()

}
