package unnamed;

/**
 * Interface for objects that can be validated.
 */
public interface Validatable {
    /**
     * Returns whether the object is valid.
     */
    boolean isValid();

    /**
     * Redeclaring toString forces nothing, since every class inherits it from Object.
     */
    @Override
    String toString();
}
