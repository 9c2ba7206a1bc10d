/*
 * List type that adds component access, appending, indexed lookup and copying.
 */
package unnamed;

import java.util.List;

public interface ComponentList extends List {

    List<?> getComponents();

    void addComponent(ByteSequence2 component);

    Object getComponent(int pos);

    ComponentList copy();
}
