/*
 * An immutable pair of non-negative long start and end values that is compared by value; DEFAULT
 * refers to the same instance as ZERO.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange ZERO = new TimeRange(0, 0);
    public static final TimeRange DEFAULT;

    public final long start;
    public final long end;

    static {
        new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new TimeRange(Long.MAX_VALUE, 0);
        new TimeRange(0, Long.MAX_VALUE);
        DEFAULT = ZERO;
    }

    /**
     * Both bounds must be zero or more. Start and end are not compared with each other, so (5, 2)
     * is accepted.
     */
    public TimeRange(long timeStart, long timeEnd) {
        Preconditions.checkArgument(timeStart >= 0);
        Preconditions.checkArgument(timeEnd >= 0);
        start = timeStart;
        end = timeEnd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TimeRange.class) {
            return false;
        }
        TimeRange range = (TimeRange) obj;
        return this.start == range.start && this.end == range.end;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before combining; start 2 and end 5 give 2*31+5 =
        // 67.
        return (int) start * 31 + (int) end;
    }
}
