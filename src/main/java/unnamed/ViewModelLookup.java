/*
 * Looks up an entry by class and returns it typed as that class.
 */
package unnamed;

public interface ViewModelLookup {
    <T extends LookupEntry> T get(Class<? extends T> cls);
}
