/*
 * Lookup contract: supports tests a target class, and getHandler returns a ClassHandler for a
 * source class.
 */
package unnamed;

public interface TypeFactoryRegistry {

    boolean supports(Class<?> targetClass);

    ClassHandler getHandler(Class<?> sourceClass);

}
