/*
 * Clock3 singleton whose nanoTime reads System.nanoTime, a value useful only for measuring elapsed
 * intervals.
 */
package unnamed;

public final class NanoTimeClock extends Clock3 {

    public static final NanoTimeClock INSTANCE = new NanoTimeClock();

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }
}
