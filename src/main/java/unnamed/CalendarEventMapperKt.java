/*
 * Converts a UI calendar notification event into the domain event by copying its start time,
 * duration, name resource id, repeat rule, time zone, organiser and registered email.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CalendarEventMapperKt {
   public static final CalendarNotificationEvent toDomain(UiCalenderNotificationEvent event) {
      Intrinsics.checkNotNullParameter(event, "$this$toDomain");
      return new CalendarNotificationEvent(event.getStartTime(), event.getDuration(), event.getEventNameResId(), event.getRepeatRule(), event.getTimeZone(), event.getOrganiser(), event.getRegisteredEmail());
   }
}
