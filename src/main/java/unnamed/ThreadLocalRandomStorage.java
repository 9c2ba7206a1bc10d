/*
 * Gives each thread its own new Random, made on that thread's first get.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomStorage extends ThreadLocal<Random> {

    @Override
    public Random initialValue() {
        return new Random();
    }
}
