/*
 * Abstracts the clock: the current time in milliseconds and in seconds, plus the timezone name.
 */
package unnamed;

public interface TimeProvider {
    long currentTimeMillis();

    long currentTimeSeconds();

    String timezoneName();
}
