/*
 * Coroutine-style gateway that adds a calendar event or deletes one by id, each reporting its
 * outcome through the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CalendarEventGateway {
    Object addToCalendar(CalendarNotificationEvent event,
                         Continuation<? super DataResult<Long>> completion);

    Object deleteEvent(int eventId, Continuation<? super DataResult<Boolean>> completion);
}
