/*
 * Adds no members to ItemCallback; it only gives that contract a separate type name.
 */
package unnamed;

public interface UserInteractionCallback extends ItemCallback {
}
