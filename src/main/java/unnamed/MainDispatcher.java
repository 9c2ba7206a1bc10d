/*
 * Main-thread dispatcher base. toString reports "Dispatchers.Main" for the instance returned by
 * SchedulerHolder.getDefaultDataSource and "Dispatchers.Main.immediate" for that instance's
 * immediate variant. For any other instance it falls back to the class name and hex address.
 */
package unnamed;

public abstract class MainDispatcher extends TaskDispatcher {

    public abstract MainDispatcher getImmediate();

    public final String getDispatcherName() {
        MainDispatcher main = SchedulerHolder.getDefaultDataSource();
        if (this == main) {
            return "Dispatchers.Main";
        }
        try {
            MainDispatcher betweenValues = main.getImmediate();
            if (this == betweenValues) {
                return "Dispatchers.Main.immediate";
            }
            return null;
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        String dispatcherName = getDispatcherName();
        if (dispatcherName == null) {
            return ObjectDescriptions.classSimpleName(this) + "@" + ObjectDescriptions.hexAddress(this);
        }
        return dispatcherName;
    }
}
