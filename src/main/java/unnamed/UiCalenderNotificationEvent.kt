/*
 * Immutable value holding the fields of a calendar notification event.
 */
package unnamed

data class UiCalenderNotificationEvent(val startTime: Long, val duration: String, val eventNameResId: Int, val repeatRule: String, val timeZone: String, val organiser: Int, val registeredEmail: String)
