/*
 * Process-wide cache of per-class handlers. getSchema returns the cached handler for a class, or
 * asks the factory for one and stores it with putIfAbsent. getSchemaOf looks up a message by its
 * runtime class.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentMap<Class<?>, ItemHandler<?>> schemaCache = new ConcurrentHashMap();
    public final ServiceLocator schemaFactory = new ProtobufSchemaFactory();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public final <T> ItemHandler<T> getSchema(Class<T> cls) {
        Internal.checkNotNull(cls, "messageType");
        ItemHandler<T> itemHandler = (ItemHandler) this.schemaCache.get(cls);
        if (itemHandler != null) {
            return itemHandler;
        }
        ItemHandler<T> createSchema = this.schemaFactory.getProvider(cls);
        Internal.checkNotNull(cls, "messageType");
        Internal.checkNotNull(createSchema, "schema");
        // When two threads race on the same class, every caller gets the handler stored first, and
        // the loser's new handler is discarded.
        ItemHandler<T> itemHandler2 = (ItemHandler) this.schemaCache.putIfAbsent(cls, createSchema);
        return itemHandler2 == null ? createSchema : itemHandler2;
    }

    public final <T> ItemHandler<T> getSchemaOf(T message) {
        Class<T> messageType = (Class<T>) message.getClass();
        return getSchema(messageType);
    }
}
