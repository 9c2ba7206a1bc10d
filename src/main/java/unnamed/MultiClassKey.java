/*
 * Mutable key for two or three classes whose setters let one instance be refilled for each lookup.
 * equals and hashCode use all three fields, with third allowed to be null. first and second must
 * be set before either is called. Changing fields after the key is stored in a hash-based map
 * changes its hash.
 */
package unnamed;

/**
 * A class for creating a key for 2 or 3 classes
 */
public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves all fields null; equals and hashCode throw NullPointerException until first and
     * second are set.
     */
    public MultiClassKey() {

    }

    public MultiClassKey(Class<?> first, Class<?> second) {
        setFirstAndSecond(first, second);
    }

    public MultiClassKey(Class<?> first, Class<?> second, Class<?> third) {
        setAll(first, second, third);
    }

    public void setFirstAndSecond(Class<?> first, Class<?> second) {
        // Resets third to null, so a reused key drops any earlier third class.
        setAll(first, second, null);
    }

    public void setAll(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so instances of a subclass never compare equal.
        if (o == null || MultiClassKey.class != o.getClass()) return false;

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) return false;
        if (!second.equals(that.second)) return false;
        // Only third is compared null-safely; first and second are dereferenced directly.
        return !(!EqualityUtils.bothNullOrEqual(third, that.third));

    }

    @Override public int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // A null third adds 0, so a two-class key hashes as 31 * (31 * hash(first) +
        // hash(second)).
        result = 31 * result + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // third is left out, so keys that differ only in third print the same.
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
