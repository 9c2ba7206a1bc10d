package unnamed;

import java.util.Comparator;

public final class DescendingDateComparator<T> implements Comparator<DateTimeUtils> {

    public static final DescendingDateComparator INSTANCE;

    @Override
    public final int compare(DateTimeUtils a, DateTimeUtils b) {
        // Orders dates newest first by swapping the operands. A date two days later compares as -2
        // and sorts earlier.
        return (int)(b.toEpochDay() - a.toEpochDay());
    }

    static {
        DescendingDateComparator instance = new DescendingDateComparator<>();
        INSTANCE = instance;
    }
}
