/*
 * Callable that, when called, prepares the service obtained from the Measurement and then asks its
 * storage to load using the three strings, returning what the load returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LoadTask implements Callable {

    public final Measurement measurement;

    public final String first;

    public final String second;

    public final String third;

    public LoadTask(Measurement measurement, String first, String second, String third) {
        this.measurement = measurement;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws Exception {
        // prepare() runs before load(); Measurement.getService is called separately for each step.
        Measurement.getService(this.measurement).prepare();
        return Measurement.getService(this.measurement).getStorage().load(this.first, this.second, this.third);
    }
}
