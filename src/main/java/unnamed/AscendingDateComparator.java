/*
 * Orders map entries by their date keys, earliest first, through one shared instance built in the
 * static initializer.
 */
package unnamed;

import org.threeten.bp.LocalDate;

import java.util.Comparator;
import java.util.Map;

public final class AscendingDateComparator<T> implements Comparator<Map.Entry<LocalDate, Boolean>> {

    public static final AscendingDateComparator INSTANCE;

    @Override
    public final int compare(Map.Entry<LocalDate, Boolean> a, Map.Entry<LocalDate, Boolean> b) {
        // Keys on epoch days 10 and 13 give -3, so the earlier entry sorts first.
        return (int) (a.getKey().toEpochDay() - b.getKey().toEpochDay());
    }

    static {
        AscendingDateComparator instance = new AscendingDateComparator<>();
        INSTANCE = instance;
    }
}
