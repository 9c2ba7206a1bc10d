/*
 * Defines two fixed constants, ZIP and IMAGE, and nothing else.
 */
package bo.app;

public enum ez {
    ZIP, IMAGE
}
