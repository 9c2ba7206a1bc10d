/*
 * Holds two map-field schema singletons. The full one is created by reflection from the protobuf
 * class and is null if loading or constructing that class throws; the lite one is always created.
 */
package unnamed;

public final class SchemaRegistry2 {
    public static final MapFieldSchema fullSchema = loadFullSchema();
    public static final MapFieldSchema liteSchema = new MapFieldSchemaLite();

    public static MapFieldSchema loadFullSchema() {
        try {
            return (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    public static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    public static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }
}
