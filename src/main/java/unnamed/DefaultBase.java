/*
 * Adds nothing to GlideCache, so an instance behaves just like a GlideCache.
 */
package unnamed;

public class DefaultBase extends GlideCache {
}
