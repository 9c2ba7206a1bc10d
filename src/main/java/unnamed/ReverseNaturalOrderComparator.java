/*
 * Orders comparables from largest to smallest by swapping the operands: compare(1, 2) returns
 * 2.compareTo(1), a positive value, so 2 sorts first. Kotlin parameter checks reject null
 * arguments.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ReverseNaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final ReverseNaturalOrderComparator INSTANCE = new ReverseNaturalOrderComparator();

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
