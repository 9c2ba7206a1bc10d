/*
 * Holds the two map field schemas as constants computed once when the class loads: the lite one is
 * built directly and the full one is loaded by reflection.
 */
package unnamed;

public final class MapFieldSchemaProvider {
    public static final MapFieldSchema FULL_SCHEMA = loadFullSchema();
    public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchemaLite();

    public static MapFieldSchema full() {
        return FULL_SCHEMA;
    }

    public static MapFieldSchema lite() {
        return LITE_SCHEMA;
    }

    // Null when the full protobuf runtime is not on the classpath.
    public static MapFieldSchema loadFullSchema() {
        try {
            // Any exception from the class lookup or the constructor yields null, so callers of
            // full() must handle null.
            return (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
