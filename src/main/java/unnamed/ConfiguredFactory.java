/*
 * Thin BaseFactory subclass whose createDefault pairs a new DefaultFactory with the clock from
 * ClockFactory.createClock().
 */
package unnamed;

public class ConfiguredFactory extends BaseFactory {
    public ConfiguredFactory(Factory2 factory, Clock2 clock) {
        super(factory, clock);
    }

    public static ConfiguredFactory createDefault() {
        return new ConfiguredFactory(new DefaultFactory(), ClockFactory.createClock());
    }
}
