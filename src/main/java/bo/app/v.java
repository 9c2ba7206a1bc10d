/*
 * Defines two constants, GET and POST, with GET at ordinal zero.
 */
package bo.app;

public enum v {
    GET, POST
}
