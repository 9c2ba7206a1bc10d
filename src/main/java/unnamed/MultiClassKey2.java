/*
 * Mutable key of up to three classes for hash-based lookup. Equality and hash use all three
 * classes; first and second must be non-null, while third may be null.
 */
package unnamed;

public class MultiClassKey2 {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    public MultiClassKey2() {
    }

    public MultiClassKey2(Class<?> firstRef, Class<?> secondRef, Class<?> thirdRef) {
        setClasses(firstRef, secondRef, thirdRef);
    }

    /**
     * Lets one instance be reused for lookups; changing the classes while the key sits in a hash
     * map would change its hash and lose the entry.
     */
    public void setClasses(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        this.first = cls;
        this.second = cls2;
        this.third = cls3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MultiClassKey2.class != obj.getClass()) {
            return false;
        }
        MultiClassKey2 multiClassKey = (MultiClassKey2) obj;
        if (!this.first.equals(multiClassKey.first) || !this.second.equals(multiClassKey.second) || !EqualityUtils.bothNullOrEqual(this.third, multiClassKey.third)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with first and second hashing to 5 and 7 and a null third, the result is
        // (5*31+7)*31 + 0 = 5022.
        int hashCode = ((this.first.hashCode() * 31) + this.second.hashCode()) * 31;
        Class<?> cls = this.third;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + this.first + ", second=" + this.second + '}';
    }
}
