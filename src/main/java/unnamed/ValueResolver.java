/*
 * Parses a string into a boxed value chosen by a type code: 1 Integer, 2 Long, 3 the string
 * itself, 4 Boolean, 5 Float, 6 Double. Unknown codes and parse failures are logged and return
 * null.
 */
package unnamed;

public final class ValueResolver
{
    public static Object resolveObject(final int type, final String value) {
        try {
            switch (type) {
                default: {
                    break;
                }
                case 6: {
                    return Double.valueOf(value);
                }
                case 5: {
                    return Float.valueOf(value);
                }
                case 4: {
                    // Boolean.valueOf never throws; any text other than a case-insensitive "true"
                    // gives false.
                    return Boolean.valueOf(value);
                }
                case 3: {
                    return value;
                }
                case 2: {
                    return Long.valueOf(value);
                }
                case 1: {
                    return Integer.valueOf(value);
                }
            }
        }
        catch (Exception ex) {
            // For example, type 1 with "abc" throws NumberFormatException, which is caught here.
            WxLog.log("MicroMsg.SDK.PluginProvider.Resolver", "resolveObj exception:" + ((Throwable)ex).getMessage());
            return null;
        }
        WxLog.log("MicroMsg.SDK.PluginProvider.Resolver", "unknown type");
        return null;
    }
}
