/*
 * Holds one calendar event's details: start time as a long; duration, repeat rule and time zone as
 * strings; a string resource id for its name; an int organiser; and a registered email.
 */
package unnamed

data class CalendarNotificationEvent(
    val startTime: Long,
    val duration: String,
    val eventNameResId: Int,
    val repeatRule: String,
    val timeZone: String,
    val organiser: Int,
    val registeredEmail: String
) {
    /**
     * Label reads CalenderNotificationEvent, not the class name; fields follow constructor order.
     */
    override fun toString(): String =
        "CalenderNotificationEvent(startTime=$startTime, duration=$duration, eventNameResId=$eventNameResId, " +
            "repeatRule=$repeatRule, timeZone=$timeZone, organiser=$organiser, registeredEmail=$registeredEmail)"
}
