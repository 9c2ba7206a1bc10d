/*
 * Defines five fixed constants: string, date, number, boolean and unknown.
 */
package bo.app;

public enum ey {
    STRING, DATE, NUMBER, BOOLEAN, UNKNOWN
}
