package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class CalendarEventMapperKt {
   public static final CalendarNotificationEvent toDomain(UiCalenderNotificationEvent $this$toDomain) {
      Intrinsics.checkNotNullParameter($this$toDomain, "$this$toDomain");
      return new CalendarNotificationEvent($this$toDomain.getStartTime(), $this$toDomain.getDuration(), $this$toDomain.getEventNameResId(), $this$toDomain.getRepeatRule(), $this$toDomain.getTimeZone(), $this$toDomain.getOrganiser(), $this$toDomain.getRegisteredEmail());
   }
}
