/*
 * Hands out a typed ComponentSource for whichever component class is requested.
 */
package unnamed;

public interface ComponentProvider {
   <T> ComponentSource<T> provide(Class<T> type);
}
