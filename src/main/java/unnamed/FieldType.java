/*
 * Four field kinds; the isList flag passed to each is not stored.
 */
package unnamed;

public enum FieldType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private FieldType(boolean isList) {
    }
}
