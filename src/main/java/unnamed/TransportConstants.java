/*
 * Static accessors for the transport event store name, the schema version taken from
 * DatabaseMigrations, and the default CacheConfig.
 */
package unnamed;

/**
 * Internal constants for transport.
 */
public abstract class TransportConstants {

    public static String getTransportEventsName() {
        return "com.google.android.datatransport.events";
    }

    /** Database schema version */
    public static int getSchemaVersion() {
        return DatabaseMigrations.schemaVersion;
    }

    public static CacheConfig getDefaultEncoding() {
        return CacheConfig.DEFAULT;
    }

}
