package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A class representing an object type in Json. An object type is composed of zero or more members,
 * which are name-value pairs. The name is a string and the value is any other JSON type.
 */
public final class JsonObjectWrapper extends JsonTreeNode {
  public final OrderedTreeMap<String, JsonTreeNode> members =
      new OrderedTreeMap<String, JsonTreeNode>();

  /**
   * Equality and hash depend only on the members, so two objects with the same name-value pairs
   * are equal.
   */
  @Override public boolean equals(Object o) {
    return o == this || o instanceof JsonObjectWrapper
        && ((JsonObjectWrapper) o).members.equals(members);
  }

  @Override public int hashCode() {
    return members.hashCode();
  }

  /**
   * Adds a member, which is a name-value pair, to self. The name must be a String, but the value
   * can be an arbitrary Json element.
   *
   * @param property name of the member.
   * @param value the member object.
   */
  public void add(String property, JsonTreeNode value) {
    // A Java null is stored as JsonNullNode.INSTANCE, so members never hold null.
    members.put(property, value == null ? JsonNullNode.INSTANCE : value);
  }

  /**
   * Returns a set of members. Each member is a name-Json value pair.
   */
  public Set<Map.Entry<String, JsonTreeNode>> memberEntries() {
    return members.entrySet();
  }
}
