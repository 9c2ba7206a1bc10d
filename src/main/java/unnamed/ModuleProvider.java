/*
 * Singleton factory that supplies the Clock4 from ClockModule. It throws with the given message if
 * that call returns null.
 */
package unnamed;

public final class ModuleProvider implements Factory3<Clock4> {
    public static final ModuleProvider instance = new ModuleProvider();

    public static ModuleProvider getInstance() {
        return instance;
    }

    public static Clock4 provideDependency() {
        Clock4 clock = ClockModule.provideClock();
        Preconditions7.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        return (Clock4) clock;
    }

    @Override
    public Clock4 get() {
        return provideDependency();
    }
}
