/*
 * Adds nothing to BaseView; it only supplies a concrete class of that type.
 */
package unnamed;

public class DefaultHolder extends BaseView { }
