/*
 * Declares a proto message that can also produce a copy of itself.
 */
package unnamed;

public interface CopyableMessage extends ProtoMessage, Cloneable {
  public CopyableMessage copy();
}
