/*
 * Supplies a map of header names to values; DEFAULT is built through ge8.a.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    public static final HeaderProvider DEFAULT = new ge8.a().a();

    Map<String, String> getHeaders();
}
