/*
 * Supplies a fixed build date by rendering a hard-coded epoch-millisecond timestamp in UTC as a
 * yyyy-MM-dd string and parsing it back into a StudyPlanDate.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class BuildDateProvider implements BuildInfoProvider {
    @Override
    public StudyPlanDate getBuildDate() {
        return parseBuildDate(1635181894160L);
    }

    public final StudyPlanDate parseBuildDate(long j) {
        StudyPlanDate date = StudyPlanDate.parse(ZonedTimestamp.ofInstant(Timestamp.ofEpochMilli(j), DateTimeZones.UTC).format(DatePattern.ofPattern("yyyy-MM-dd")));
        Intrinsics.checkNotNullExpressionValue(date, "LocalDate.parse(formatter)");
        return date;
    }
}
