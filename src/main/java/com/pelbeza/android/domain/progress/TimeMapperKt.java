package com.pelbeza.android.domain.progress;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.ChronoLocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class TimeMapperKt {
    /**
     * Returns the short weekday name of the receiver, e.g. "Mon" for a Monday in an English
     * locale.
     */
    public static final String toShortDayOfTheWeek(LocalDate receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        String formatted = receiver$0.format(DateTimeFormatter.ofPattern("EEE"));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(DateTimeFormatter.ofPattern(\"EEE\"))");
        return formatted;
    }

    public static final boolean isToday(LocalDate receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        return receiver$0.isEqual((ChronoLocalDate) LocalDate.now());
    }
}
