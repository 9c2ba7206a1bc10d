/*
 * Keeps two ProtoSchema instances, each created once at class initialization.
 */
package unnamed;

public final class ProtobufSchemas {
    public static final ProtoSchema fullSchema = createFullSchema();
    public static final ProtoSchema liteSchema = new MapToLiteralFunction();

    public static ProtoSchema getFullSchema() {
        return fullSchema;
    }

    public static ProtoSchema getLiteSchema() {
        return liteSchema;
    }

    /**
     * Instantiates the named class reflectively through its no-argument constructor. Any
     * exception, including the class being absent, yields null, so fullSchema can be null.
     */
    public static ProtoSchema createFullSchema() {
        try {
            return (ProtoSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
