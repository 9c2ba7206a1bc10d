/*
 * Implementations answer a yes-or-no question about one key of a PayloadMap, given a default
 * value.
 */
package unnamed;

public interface Checker {

	boolean check(PayloadMap map, String key, String defaultValue);
}
