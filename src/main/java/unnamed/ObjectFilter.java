/*
 * Single-method predicate that accepts or rejects any object.
 */
package unnamed;

public interface ObjectFilter {
    boolean test(Object obj);
}
