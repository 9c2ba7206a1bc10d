/*
 * Joins IntSource and ValueHolder2, declaring getValue with an int result.
 */
package unnamed;

public interface IntValueSource extends IntSource, ValueHolder2 {
    int getValue();
}
