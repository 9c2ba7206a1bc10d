/*
 * Abstract zoned date-time in any calendar system. Subclasses supply a local date-time, an offset
 * and a zone, and the methods here derive everything else from those three. Instant and offset
 * seconds come from the offset and the epoch second. Every other ChronoField goes to the local
 * date-time, and fields that are not ChronoFields read themselves from this object. Ordering
 * compares the instant first, and equals and hashCode follow compareTo rather than comparing
 * fields one by one. Adjust and add operations from the default base return their result through
 * the date's chronology so that this type comes back.
 */
package unnamed;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public abstract class ChronoZonedDateTime<D extends ChronoLocalDate> extends DefaultInterfaceTemporal implements Temporal, Comparable<ChronoZonedDateTime<?>> {
    @Override
    public ChronoZonedDateTime<D> withAdjuster(ValueHolder2 adjuster) {
        // The base class does the adjusting, and the chronology's ensureChronoZonedDateTime turns
        // the result back into a ChronoZonedDateTime of that chronology.
        return toLocalDate().getChronology().ensureChronoZonedDateTime(super.withAdjuster(adjuster));
    }

    @Override
    public long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        }
        switch ((ChronoField) field) {
            // Instant seconds need the offset, so they cannot come from the local date-time alone.
            case INSTANT_SECONDS:
                return toEpochSecond();
            case OFFSET_SECONDS:
                return getOffset().getTotalSeconds();
            default:
                return toLocalDateTime().getLong(field);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChronoZonedDateTime) {
            // Equal only when compareTo finds the same instant, nanosecond, local date-time, zone
            // id and chronology, so the same instant seen in two zones is not equal.
            return compareTo((ChronoZonedDateTime) obj) == 0;
        }
        return false;
    }

    @Override
    public int get(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return super.get(field);
        }
        switch ((ChronoField) field) {
            case INSTANT_SECONDS:
                // Instant seconds can exceed the int range, so only getLong returns them.
                throw new UnsupportedTemporalTypeException("Field too large for an int: " + field);
            case OFFSET_SECONDS:
                return getOffset().getTotalSeconds();
            default:
                return toLocalDateTime().get(field);
        }
    }

    @Override
    public int hashCode() {
        // The zone hash is rotated by 3 bits so that equal zone and offset hashes do not cancel
        // out in the XOR, which would happen when the zone is the offset object itself.
        return (toLocalDateTime().hashCode() ^ getOffset().hashCode()) ^ Integer.rotateLeft(getZone().hashCode(), 3);
    }

    public abstract ChronoDateTimeBase<D> toLocalDateTime();

    @Override
    public abstract ChronoZonedDateTime<D> withKey(TemporalField field, long newValue);

    public long toEpochSecond() {
        // Local seconds since 1970 minus the offset. For example, epoch day 1 at 02:00 with offset
        // +02:00 gives 86400 + 7200 - 7200 = 86400.
        return (toLocalDate().toEpochDay() * 86400L) + ((long) toLocalTime().toSecondOfDay()) - ((long) getOffset().getTotalSeconds());
    }

    @Override
    public ChronoZonedDateTime<D> withLimit(long amountToAdd, DateUnit unit) {
        return toLocalDate().getChronology().ensureChronoZonedDateTime(super.withLimit(amountToAdd, unit));
    }

    public LocalTime toLocalTime() {
        return toLocalDateTime().getTime();
    }

    @Override
    public ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.rangeRefinedBy(this);
        }
        // These two fields do not depend on the calendar, so their fixed ranges are used.
        if (field == ChronoField.INSTANT_SECONDS || field == ChronoField.OFFSET_SECONDS) {
            return field.range();
        }
        return toLocalDateTime().range(field);
    }

    @Override
    public <R> R query(Transformer<R> query) {
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.zone()) {
            return (R) getZone();
        }
        if (query == TemporalQueries.chronology()) {
            return (R) toLocalDate().getChronology();
        }
        if (query == TemporalQueries.precision()) {
            return (R) ChronoUnit.NANOS;
        }
        if (query == TemporalQueries.offset()) {
            return (R) getOffset();
        }
        if (query == TemporalQueries.localDate()) {
            // The date is rebuilt from its epoch day, so a date in another calendar is answered as
            // the date that ofEpochDay gives for the same day.
            return (R) DateTimeUtils.ofEpochDay(toLocalDate().toEpochDay());
        }
        if (query == TemporalQueries.localTime()) {
            return (R) toLocalTime();
        }
        return (R) super.query(query);
    }

    @Override
    public int compareTo(ChronoZonedDateTime<?> other) {
        // The instant decides first. 10:00+01:00 and 09:00Z tie here, and then the local date-time
        // puts 10:00 after 09:00.
        int cmp = Jdk8Methods.compareLongs(toEpochSecond(), other.toEpochSecond());
        if (cmp != 0) {
            return cmp;
        }
        // Both nano values lie in 0 to 999,999,999, so the difference cannot overflow an int.
        int cmp2 = toLocalTime().getNano() - other.toLocalTime().getNano();
        if (cmp2 != 0) {
            return cmp2;
        }
        int cmp3 = toLocalDateTime().compareTo(other.toLocalDateTime());
        if (cmp3 != 0) {
            return cmp3;
        }
        int cmp4 = getZone().getId().compareTo(other.getZone().getId());
        if (cmp4 != 0) {
            return cmp4;
        }
        return toLocalDate().getChronology().compareTo(other.toLocalDate().getChronology());
    }

    public String format(DateTimeFormatter formatter) {
        Jdk8Methods.requireNonNull(formatter, "formatter");
        return formatter.format(this);
    }

    public D toLocalDate() {
        return toLocalDateTime().getDate();
    }

    public Instant toInstant() {
        return Instant.ofEpochSecond(toEpochSecond(), (long) toLocalTime().getNano());
    }

    @Override
    public String toString() {
        String str = toLocalDateTime().toString() + getOffset().toString();
        // This is an identity check. When the zone is the offset object itself, the bracketed zone
        // would only repeat the offset, so it is left off.
        if (getOffset() == getZone()) {
            return str;
        }
        return str + "[" + getZone().toString() + "]";
    }

    public abstract DateTimeZones getOffset();

    public abstract ZoneId getZone();

    @Override
    public abstract ChronoZonedDateTime<D> withOffset(long amountToAdd, DateUnit unit);

    public abstract ChronoZonedDateTime<D> withZoneSameInstant(ZoneId zone);

    public abstract ChronoZonedDateTime<D> withZoneSameLocal(ZoneId zone);
}
