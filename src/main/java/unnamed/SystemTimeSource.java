/*
 * Supplies the current wall-clock time in milliseconds straight from System.currentTimeMillis.
 */
package unnamed;

public class SystemTimeSource implements TimeSource {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
