package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class AscendingDateComparator<T> implements Comparator<Map.Entry<DateTimeUtils, Boolean>> {

    public static final AscendingDateComparator INSTANCE;

    @Override
    public final int compare(Map.Entry<DateTimeUtils, Boolean> a, Map.Entry<DateTimeUtils, Boolean> b) {
        // Orders entries oldest first by key date. A date two days before the other compares as
        // -2.
        return (int) (a.getKey().toEpochDay() - b.getKey().toEpochDay());
    }

    static {
        AscendingDateComparator instance = new AscendingDateComparator<>();
        INSTANCE = instance;
    }
}
