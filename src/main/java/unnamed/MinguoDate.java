/*
 * Wraps another date object and presents it with years shifted by 1911, so most fields, ranges and
 * arithmetic delegate to the wrapped date and are rewrapped through withDate. Only YEAR,
 * YEAR_OF_ERA, ERA and PROLEPTIC_MONTH are computed here from getMinguoYear. Instances are
 * immutable: changes return a new MinguoDate, or this when the date is unchanged. Serialization
 * replaces the object with a cl9 proxy tagged 5, and writeExternal and readExternal define the
 * matching byte layout.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.Serializable;

import org.threeten.bp.chrono.MinguoEra;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

/**
 * A date in the Minguo calendar system.
 * <p>
 * Dates are aligned such that {@code 0001-01-01 (Minguo)} is {@code 1912-01-01 (ISO)}.
 */
public final class MinguoDate extends lk9<MinguoDate> implements Serializable {

    /**
     * The underlying date.
     */
    public final xj9 date;

    /**
     * Constructs an instance with the specified date.
     *
     * @param isoDate the standard local date, validated not null
     */
    public MinguoDate(xj9 isoDate) {
        sl9.i(isoDate, "date");
        date = isoDate;
    }

    /**
     * Gets the chronology of this date, which is the Minguo calendar system.
     *
     * @return the Minguo chronology, not null
     */
    @Override
    public al9 n() {
        return al9.c;
    }

    @Override
    public MinguoEra o() {
        return (MinguoEra) super.o();
    }

    @Override
    public dm9 range(zl9 field) {
        // ChronoField values are checked for support and then delegated or derived; any other
        // field type computes its own range through rangeRefinedBy.
        if (field instanceof ChronoField) {
            if (isSupported(field)) {
                ChronoField f = (ChronoField) field;
                switch (f) {
                    case DAY_OF_MONTH:
                    case DAY_OF_YEAR:
                    case ALIGNED_WEEK_OF_MONTH:
                        return date.range(field);
                    case YEAR_OF_ERA: {
                        dm9 range = ChronoField.YEAR.range();
                        // Upper bound depends on era: for Minguo years up to 0 it is 1912 minus
                        // range.d(), otherwise range.c() minus 1911.
                        long max = getMinguoYear() <= 0 ? -range.d() + 1L + 1911L : range.c() - 1911L;
                        return dm9.l(1L, max);
                    }
                }
                return n().O(f);
            }
            throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
        }
        return field.rangeRefinedBy(this);
    }

    @Override
    public long getLong(zl9 field) {
        if (field instanceof ChronoField) {
            switch ((ChronoField) field) {
                case PROLEPTIC_MONTH:
                    return getProlepticMonth();
                case YEAR_OF_ERA: {
                    // Years count away from the boundary: Minguo year 0 gives year-of-era 1 and
                    // year -4 gives 5; ERA below is 1 from year 1 up, else 0.
                    int prolepticYear = getMinguoYear();
                    return (prolepticYear >= 1 ? prolepticYear : 1 - prolepticYear);
                }
                case YEAR:
                    return getMinguoYear();
                case ERA:
                    return (getMinguoYear() >= 1 ? 1 : 0);
            }
            return date.getLong(field);
        }
        return field.getFrom(this);
    }

    public final long getProlepticMonth() {
        // Months counted from Minguo year 0: year 1 with date.f0() of 3 gives 12 + 3 - 1 = 14.
        return getMinguoYear() * 12L + date.f0() - 1L;
    }

    // Minguo year 1 is ISO year 1912
    public final int getMinguoYear() {
        return date.k0() - 1911;
    }

    @Override
    public MinguoDate u(yl9 adjuster) {
        return (MinguoDate) super.u(adjuster);
    }

    @Override
    public MinguoDate a(zl9 field, long newValue) {
        if (field instanceof ChronoField) {
            ChronoField f = (ChronoField) field;
            // Returning early for an unchanged value means the ERA branch below only runs when the
            // era really changes.
            if (getLong(f) == newValue) {
                return this;
            }
            switch (f) {
                case PROLEPTIC_MONTH: {
                    n().O(f).b(newValue, f);
                    // Turns the target into a month offset from the current proleptic month and
                    // moves by that many months through U.
                    return U(newValue - getProlepticMonth());
                }
                case YEAR_OF_ERA:
                case YEAR:
                case ERA: {
                    int nvalue = n().O(f).a(newValue, f);
                    switch (f) {
                        case YEAR_OF_ERA:
                            // Keeps the current era: at Minguo year -2, year-of-era 5 gives 1 - 5
                            // + 1911 = 1907, Minguo year -4.
                            return withDate(date.Y0((getMinguoYear() >= 1 ? nvalue + 1911 : 1 - nvalue + 1911)));
                        case YEAR:
                            return withDate(date.Y0((nvalue + 1911)));
                        case ERA:
                            // nvalue is not used; since unchanged eras returned earlier, the year
                            // is mirrored across the boundary, Minguo 3 becoming -2 with
                            // year-of-era still 3.
                            return withDate(date.Y0(1 - getMinguoYear() + 1911));
                    }
                }
            }
            // Every other field is set on the wrapped date and rewrapped.
            return withDate(date.a(field, newValue));
        }
        return field.adjustInto(this, newValue);
    }

    @Override
    public MinguoDate T(long years) {
        return withDate(date.K0(years));
    }

    @Override
    public MinguoDate U(long months) {
        return withDate(date.L0(months));
    }

    @Override
    public MinguoDate V(long weeksToAdd) {
        return withDate(date.N0(weeksToAdd));
    }

    @Override
    public MinguoDate d(long amountToAdd, cm9 unit) {
        return (MinguoDate) super.d(amountToAdd, unit);
    }

    @Override
    public MinguoDate b(wl9 amount) {
        return (MinguoDate) super.b(amount);
    }

    @Override
    public MinguoDate g(long amountToSubtract, cm9 unit) {
        return (MinguoDate) super.g(amountToSubtract, unit);
    }

    @Override
    public final nk9<MinguoDate> k(zj9 localTime) {
        return (nk9<MinguoDate>) super.k(localTime);
    }

    @Override
    public long z() {
        return date.z();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MinguoDate) {
            MinguoDate otherDate = (MinguoDate) obj;
            // Only the wrapped dates are compared.
            return this.date.equals(otherDate.date);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return n().m().hashCode() ^ date.hashCode();
    }

    public final MinguoDate withDate(xj9 newDate) {
        // Reuses this when the result equals the current date, so no new object is created.
        return newDate.equals(date) ? this : new MinguoDate((newDate));
    }

    /**
     * Writes the object using a dedicated serialized form.
     * <pre>
     *  out.writeByte(5);
     *  out.writeInt(get(YEAR));
     *  out.writeByte(get(MONTH_OF_YEAR));
     *  out.writeByte(get(DAY_OF_MONTH));
     * </pre>
     *
     * @return the serialization proxy, not null
     */
    private Object writeReplace() {
        return new cl9((byte) 5, this);
    }

    public void writeExternal(DataOutput out) throws IOException {
        out.writeInt(get(ChronoField.YEAR));
        out.writeByte(get(ChronoField.MONTH_OF_YEAR));
        out.writeByte(get(ChronoField.DAY_OF_MONTH));
    }

    /**
     * Reads in the order writeExternal writes: an int year, then the month and day bytes.
     */
    public static mk9 readExternal(DataInput in) throws IOException {
        int y = in.readInt();
        byte m = in.readByte();
        byte d = in.readByte();
        return al9.c.b(y, m, d);
    }

}
