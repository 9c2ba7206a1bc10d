/*
 * Adds no members; it only gives Job a named subtype.
 */
package unnamed;

public interface ResourceListener extends Job {
}
