/*
 * Gives each thread its own DefaultProcessor, which is created on that thread's first get() and
 * returned on its later calls.
 */
package unnamed;

public class PerThreadHolder {
    public static final ThreadLocal<Processor> threadLocal = new ThreadLocal<Processor>() {
        @Override
        public Processor initialValue() {
            return new DefaultProcessor();
        }
    };

    public static final Processor get() {
        return threadLocal.get();
    }
}
