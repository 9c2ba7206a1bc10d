package unnamed;

import org.threeten.bp.LocalDate;

import java.util.Comparator;

public final class DescendingDateComparator<T> implements Comparator<LocalDate> {

    public static final DescendingDateComparator INSTANCE;

    @Override
    public final int compare(LocalDate a, LocalDate b) {
        // Orders dates newest first by swapping the operands. A date two days later compares as -2
        // and sorts earlier.
        return (int)(b.toEpochDay() - a.toEpochDay());
    }

    static {
        DescendingDateComparator instance = new DescendingDateComparator<>();
        INSTANCE = instance;
    }
}
