/*
 * Defines two fixed constants, ENTER and EXIT, in that order.
 */
package bo.app;

public enum u {
    ENTER, EXIT
}
