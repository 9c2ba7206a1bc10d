/*
 * Abstract strategy for making a field at an offset immutable and for merging a field from source
 * into target. One UnsafeFieldMutator and one SafeFieldMutator are built at class load and shared
 * through the two static getters.
 */
package unnamed;

public abstract class FieldMutator {
    public static FieldMutator getUnsafeMutator() {
        return unsafeMutator;
    }

    public static FieldMutator getSafeMutator() {
        return safeMutator;
    }

    public abstract void makeImmutable(Object target, long offset);

    public abstract <L> void mergeField(Object target, Object source, long offset);

    public FieldMutator() {
    }

    /**
     * The marker argument is ignored; it only selects this constructor.
     */
    public FieldMutator(FieldMutatorMarker marker) {
        this();
    }

    public static final FieldMutator unsafeMutator = new UnsafeFieldMutator(null);
    public static final FieldMutator safeMutator = new SafeFieldMutator(null);
}
