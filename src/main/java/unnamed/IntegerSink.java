/*
 * A ValueSink of Integer whose withValue takes a primitive int and returns an IntegerSink.
 */
package unnamed;

public interface IntegerSink extends ValueSink<Integer> {
    IntegerSink withValue(int pos);
}
