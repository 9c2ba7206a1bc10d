/*
 * Immutable settings shared by every flag it creates: a namespace, content URI, prefix, suffix and
 * two booleans. The with methods return a new copy that changes one field and leave this instance
 * as it was. The define methods pass this factory to ConfigFlag's create methods, so each flag
 * carries these settings. The static accessors read single fields from a given factory.
 */
package unnamed;

import android.net.Uri;

public final class ConfigFlagFactory {
    public final String namespace;
    public final Uri contentUri;
    public final String prefix;
    public final String suffix;
    public final boolean skipGServices;
    public final boolean directBootAware;

    /**
     * Starts with a null namespace, empty prefix and suffix, and both booleans false.
     */
    public ConfigFlagFactory(Uri uri) {
        this(null, uri, "", "", false, false);
    }

    public static String namespaceOf(ConfigFlagFactory factory) {
        return factory.namespace;
    }

    public static Uri contentUriOf(ConfigFlagFactory factory) {
        return factory.contentUri;
    }

    public static String prefixOf(ConfigFlagFactory factory) {
        return factory.prefix;
    }

    public static String suffixOf(ConfigFlagFactory factory) {
        return factory.suffix;
    }

    public static boolean directBootAwareOf(ConfigFlagFactory factory) {
        return factory.directBootAware;
    }

    public static boolean skipGServicesOf(ConfigFlagFactory factory) {
        return factory.skipGServices;
    }

    public final <T> ConfigFlag<T> defineFlag(String str, T t, FlagValueParser<T> parser) {
        return ConfigFlag.create(this, str, t, parser);
    }

    public final ConfigFlag<String> defineStringFlag(String str, String str2) {
        return ConfigFlag.createString(this, str, str2);
    }

    public final ConfigFlag<Boolean> defineBooleanFlag(String str, boolean z) {
        return ConfigFlag.createBoolean(this, str, z);
    }

    public final ConfigFlagFactory withGservicesPrefix(String str) {
        // A prefix can be set only while skipGServices is false; otherwise this throws
        // IllegalStateException and no copy is made.
        if (!this.skipGServices) {
            return new ConfigFlagFactory(this.namespace, this.contentUri, str, this.suffix, this.skipGServices, this.directBootAware);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }

    public final ConfigFlagFactory withSuffix(String str) {
        // No check is made here, so the suffix can be replaced whatever the other fields hold.
        return new ConfigFlagFactory(this.namespace, this.contentUri, this.prefix, str, this.skipGServices, this.directBootAware);
    }

    /**
     * Argument order is namespace, URI, prefix, suffix, skipGServices, directBootAware.
     */
    public ConfigFlagFactory(String str, Uri uri, String str2, String str3, boolean z, boolean z2) {
        this.namespace = str;
        this.contentUri = uri;
        this.prefix = str2;
        this.suffix = str3;
        this.skipGServices = z;
        this.directBootAware = z2;
    }
}
