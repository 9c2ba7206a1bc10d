/*
 * Holds a replaceable global InstanceSource; volatile makes replacements visible across threads.
 */
package unnamed;

public final class InstanceProvider {
    public static volatile InstanceSource instance = new DefaultInstanceSource(null);

    public static InstanceSource getInstance() {
        return instance;
    }
}
