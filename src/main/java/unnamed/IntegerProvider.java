/*
 * Singleton factory supplying the transport schema version as a boxed Integer; get and the static
 * getIntValue both read TransportConstants on every call.
 */
package unnamed;

public final class IntegerProvider implements Factory3<Integer> {
    public static final IntegerProvider INSTANCE = new IntegerProvider();

    @Override
    public Integer get() {
        return Integer.valueOf(getIntValue());
    }

    public static IntegerProvider create() {
        return INSTANCE;
    }

    public static int getIntValue() {
        return TransportConstants.getSchemaVersion();
    }
}
