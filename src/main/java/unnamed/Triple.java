/*
 * Holds three final, possibly null values, with getters, componentN accessors, and field-by-field
 * equals and hashCode.
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final C getThird() {
        return this.third;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    public final C component3() {
        return this.third;
    }

    @Override
    public String toString() {
        // Prints as (first, second, third), with null fields shown as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with a factor of 31 and counts null as 0. Example: field
        // hashes 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
        A a = this.first;
        int i = 0;
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b != null ? b.hashCode() : 0)) * 31;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when obj is the same reference, or another Triple whose three fields each compare
        // equal through wz8.a. Anything else, including null, is unequal.
        if (this != obj) {
            if (obj instanceof Triple) {
                Triple triple = (Triple) obj;
                return wz8.a(this.first, triple.first) && wz8.a(this.second, triple.second) && wz8.a(this.third, triple.third);
            }
            return false;
        }
        return true;
    }
}
