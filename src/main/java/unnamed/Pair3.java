/*
 * Immutable, serializable holder of two values with value-based equality, a Kotlin-style copy,
 * componentN accessors, and left/right aliases for the same two fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class Pair3<A, B> implements Serializable {
    public final A a;
    public final B b;

    public Pair3(A a, B b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Bit 1 of mask keeps pair.a instead of first, and bit 2 keeps pair.b instead of second;
     * marker is ignored. Example: mask 1 gives copy(pair.a, second).
     */
    public static Pair3 getDefaultImpl(Pair3 pair, Object first, Object second, int mask, Object marker) {
        return pair.copy((mask & 1) != 0 ? pair.a : first, (mask & 2) != 0 ? pair.b : second);
    }

    public final A component1() {
        return this.a;
    }

    public final B component2() {
        return this.b;
    }

    public final Pair3<A, B> copy(A a2, B b2) {
        return new Pair3<>(a2, b2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Pair3) {
                Pair3 pair3 = (Pair3) obj;
                if (!Intrinsics.areEqual(this.a, pair3.a) || !Intrinsics.areEqual(this.b, pair3.b)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final A getLeft() {
        return this.a;
    }

    public final B getRight() {
        return this.b;
    }

    /**
     * Computes 31 * hash(a) + hash(b), with null counting as 0; for a null a and a b hashing to 5
     * the result is 5. This agrees with equals, which compares both fields null-safely.
     */
    public final int hashCode() {
        A a2 = this.a;
        int i = 0;
        int hashCode = (a2 != null ? a2.hashCode() : 0) * 31;
        B b2 = this.b;
        if (b2 != null) {
            i = b2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "(" + this.a + ", " + this.b + ")";
    }
}
