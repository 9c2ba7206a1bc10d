/*
 * Orders nullable comparable values, with null sorting before any non-null value.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> compareNullable(first: T?, second: T?): Int =
    when {
        // Identical references, including two nulls, are equal without calling compareTo.
        first === second -> 0
        first == null -> -1
        second == null -> 1
        else -> (first as Comparable<Any>).compareTo(second)
    }

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
