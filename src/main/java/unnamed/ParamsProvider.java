/*
 * Supplies headers as a name-to-value map. DEFAULT is built from ParamsProviderImpl.Builder with
 * no options set.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getHeaders();

    ParamsProvider DEFAULT = new ParamsProviderImpl.Builder().build();
}
