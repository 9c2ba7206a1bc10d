/*
 * Creates a Pair3 from two values, letting the compiler infer both type parameters.
 */
package unnamed;

public final class PairFactory {
    public static final <A, B> Pair3<A, B> of(A a, B b) {
        return new Pair3<>(a, b);
    }
}
