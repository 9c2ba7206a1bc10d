package unnamed;

import org.threeten.bp.temporal.ChronoField;

/**
 * Shared query instances, exposed both as constants and through accessor methods.
 */
public final class TemporalQueries {

    /**
     * A preconstructed zone ID query, answered by the accessor itself.
     * <p>
     * This is the instance returned from {@link #zoneId()}.
     */
    public static final bm9<hk9> zoneIdQuery = new bm9<hk9>() {
        @Override
        public hk9 a(vl9 temporal) {
            // The temporal has to recognise this instance and answer it directly. If it called a()
            // back with itself, this would recurse until the stack overflows.
            return temporal.query(this);
        }
    };

    /**
     * A preconstructed chronology query, answered by the accessor itself.
     * <p>
     * This is the instance returned from {@link #chronology()}.
     */
    public static final bm9<sk9> chronologyQuery = new bm9<sk9>() {
        @Override
        public sk9 a(vl9 temporal) {
            // Same rule as the zone ID query: the temporal answers by recognising this instance.
            return temporal.query(this);
        }
    };

    /**
     * A preconstructed precision query, answered by the accessor itself.
     * <p>
     * This is the instance returned from {@link #precision()}.
     */
    public static final bm9<cm9> precisionQuery = new bm9<cm9>() {
        @Override
        public cm9 a(vl9 temporal) {
            // Same rule as the zone ID query: the temporal answers by recognising this instance.
            return temporal.query(this);
        }
    };

    /**
     * A preconstructed zone query.
     * <p>
     * This is the instance returned from {@link #zone()}.
     * It falls back to the offset query when no zone ID is found.
     */
    public static final bm9<hk9> zoneQuery = new bm9<hk9>() {
        @Override
        public hk9 a(vl9 temporal) {
            // The zone ID is tried first so that a region ID wins over a bare offset. The result
            // is null only when both queries give null.
            hk9 zone = temporal.query(zoneIdQuery);
            return (zone != null ? zone : temporal.query(offsetQuery));
        }
    };

    /**
     * A preconstructed zone offset query.
     * <p>
     * This is the instance returned from {@link #offset()}.
     * It queries using the {@code OFFSET_SECONDS} field.
     */
    public static final bm9<ik9> offsetQuery = new bm9<ik9>() {
        @Override
        public ik9 a(vl9 temporal) {
            // Support is checked first, so a temporal without the field yields null instead of
            // having get() called on it.
            if (temporal.isSupported(ChronoField.OFFSET_SECONDS)) {
                return ik9.M(temporal.get(ChronoField.OFFSET_SECONDS));
            }
            return null;
        }
    };

    /**
     * A preconstructed local date query.
     * <p>
     * This is the instance returned from {@link #localDate()}.
     * It queries using the {@code EPOCH_DAY} field.
     */
    public static final bm9<xj9> localDateQuery = new bm9<xj9>() {
        @Override
        public xj9 a(vl9 temporal) {
            if (temporal.isSupported(ChronoField.EPOCH_DAY)) {
                // getLong is used because EPOCH_DAY values can exceed int range.
                return xj9.A0(temporal.getLong(ChronoField.EPOCH_DAY));
            }
            return null;
        }
    };

    /**
     * A preconstructed local time query.
     * <p>
     * This is the instance returned from {@link #localTime()}.
     * It queries using the {@code NANO_OF_DAY} field.
     */
    public static final bm9<zj9> localTimeQuery = new bm9<zj9>() {
        @Override
        public zj9 a(vl9 temporal) {
            if (temporal.isSupported(ChronoField.NANO_OF_DAY)) {
                // NANO_OF_DAY runs from 0 to 86,399,999,999,999, far beyond int range. For
                // example, 01:00 is 3,600,000,000,000.
                return zj9.U(temporal.getLong(ChronoField.NANO_OF_DAY));
            }
            return null;
        }
    };

    /**
     * Each accessor returns the same shared instance on every call, identical to the matching
     * public constant.
     */
    public static final bm9<sk9> chronology() {
        return chronologyQuery;
    }

    public static final bm9<xj9> localDate() {
        return localDateQuery;
    }

    public static final bm9<zj9> localTime() {
        return localTimeQuery;
    }

    public static final bm9<ik9> offset() {
        return offsetQuery;
    }

    public static final bm9<cm9> precision() {
        return precisionQuery;
    }

    public static final bm9<hk9> zone() {
        return zoneQuery;
    }

    public static final bm9<hk9> zoneId() {
        return zoneIdQuery;
    }

}
