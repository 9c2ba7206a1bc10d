/*
 * Mutable holder of an int tag, a long timestamp and an untyped payload, with no behaviour of its
 * own.
 */
package unnamed;

public final class TaggedValue {
    public int tag;
    public long timestamp;
    public Object payload;
}
