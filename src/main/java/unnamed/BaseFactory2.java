/*
 * Abstract base type that implements Factory and adds no members of its own.
 */
package unnamed;

public abstract class BaseFactory2 implements Factory {}
