/*
 * Abstract date-time that pairs a chronology-specific date D with a LocalTime; subclasses supply
 * getDate, getTime, plus, withKey and atZone. compareTo, equals and hashCode are all built on date
 * and time, but compareTo and equals also compare the chronology, while isAfter and isBefore
 * compare only epoch day and nano-of-day and so ignore the calendar system. toEpochSecond and
 * toInstant turn the local value into an absolute instant by subtracting a zone offset's total
 * seconds. minus and withFilter run the superclass logic, then pass the result through the
 * chronology's ensureChronoZoned to get a ChronoDateTimeBase<D> back.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;

public abstract class ChronoDateTimeBase<D extends ChronoDateBase> extends TemporalAccessorBase implements EventSchedule, DateTimeAdjuster, Comparable<ChronoDateTimeBase<?>> {
    public abstract ChronoZonedDateTime<D> atZone(ZoneIdBase zoneIdBase);

    @Override
    public int compareTo(ChronoDateTimeBase<?> chronoDateTimeBase) {
        // The date decides first, then the time, and the chronology only breaks ties. So two
        // values that name the same moment in different calendar systems are still unequal.
        int compareTo = getDate().compareTo(chronoDateTimeBase.getDate());
        if (compareTo == 0) {
            compareTo = getTime().compareTo(chronoDateTimeBase.getTime());
            if (compareTo == 0) {
                compareTo = getChronology().compareTo(chronoDateTimeBase.getChronology());
            }
        }
        return compareTo;
    }

    @Override
    public EventSchedule adjustInto(EventSchedule eventSchedule) {
        // Sets the epoch day first and the nano-of-day second on the target. The result therefore
        // takes this value's date and time, whatever the target held before.
        EventSchedule withKey = eventSchedule.withKey(ChronoField.EPOCH_DAY, getDate().toEpochDay());
        return withKey.withKey(ChronoField.NANO_OF_DAY, getTime().toNanoOfDay());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChronoDateTimeBase) {
            // Equality goes through compareTo, so it also requires the same chronology, unlike
            // isAfter and isBefore.
            return compareTo((ChronoDateTimeBase) obj) == 0;
        }
        return false;
    }

    public ChronologyBase getChronology() {
        return getDate().getChronology();
    }

    public abstract D getDate();

    public abstract LocalTime getTime();

    @Override
    public int hashCode() {
        return getDate().hashCode() ^ getTime().hashCode();
    }

    public boolean isAfter(ChronoDateTimeBase<?> chronoDateTimeBase) {
        long toEpochDay = getDate().toEpochDay();
        long toEpochDay2 = chronoDateTimeBase.getDate().toEpochDay();
        // Returns true when the epoch day is later, or when the day is the same and the
        // nano-of-day is greater. An equal day and time gives false here, and isBefore also gives
        // false.
        return toEpochDay > toEpochDay2 || (toEpochDay == toEpochDay2 && getTime().toNanoOfDay() > chronoDateTimeBase.getTime().toNanoOfDay());
    }

    public boolean isBefore(ChronoDateTimeBase<?> chronoDateTimeBase) {
        long toEpochDay = getDate().toEpochDay();
        long toEpochDay2 = chronoDateTimeBase.getDate().toEpochDay();
        return toEpochDay < toEpochDay2 || (toEpochDay == toEpochDay2 && getTime().toNanoOfDay() < chronoDateTimeBase.getTime().toNanoOfDay());
    }

    @Override
    public <R> R query(Transformer<R> transformer) {
        if (transformer == QueryKeys.chronology()) {
            return (R) getChronology();
        }
        if (transformer == QueryKeys.precision()) {
            return (R) ChronoUnit.NANOS;
        }
        if (transformer == QueryKeys.localDate()) {
            // The local date is rebuilt from the epoch day through DateTimeUtils.ofEpochDay
            // instead of returning D itself.
            return (R) DateTimeUtils.ofEpochDay(getDate().toEpochDay());
        }
        if (transformer == QueryKeys.localTime()) {
            return (R) getTime();
        }
        // A local date-time has no zone or offset, so all three of these queries answer null.
        if (transformer == QueryKeys.zone() || transformer == QueryKeys.zoneId() || transformer == QueryKeys.offset()) {
            return null;
        }
        return (R) super.query(transformer);
    }

    public long toEpochSecond(DateTimeZones dateTimeZones) {
        Checks.checkNotNull(dateTimeZones, "offset");
        // Worked example: epoch day 1, time 01:00:00 and an offset of +3600 seconds give 86400 +
        // 3600 - 3600 = 86400. The offset is subtracted because local time runs ahead of UTC by
        // that amount.
        return (getDate().toEpochDay() * 86400L) + getTime().toSecondOfDay() - dateTimeZones.getTotalSeconds();
    }

    public InstantBase toInstant(DateTimeZones dateTimeZones) {
        // The nano-of-second of the time is carried over unchanged next to the computed epoch
        // seconds.
        return InstantBase.ofEpochSecond(toEpochSecond(dateTimeZones), getTime().getNano());
    }

    @Override
    public String toString() {
        // Output is the date's string, a literal "T", then the time's string, for example
        // 2020-01-02T10:15.
        return getDate().toString() + "T" + getTime().toString();
    }

    @Override
    public abstract ChronoDateTimeBase<D> plus(long amount, DateUnit dateUnit);

    @Override
    public abstract ChronoDateTimeBase<D> withKey(TemporalFieldBase temporalFieldBase, long newValue);

    @Override
    public ChronoDateTimeBase<D> minus(long amount, DateUnit dateUnit) {
        return getDate().getChronology().ensureChronoZoned(super.minus(amount, dateUnit));
    }

    @Override
    public ChronoDateTimeBase<D> withFilter(DateTimeAdjuster dateTimeAdjuster) {
        return getDate().getChronology().ensureChronoZoned(super.withFilter(dateTimeAdjuster));
    }
}
