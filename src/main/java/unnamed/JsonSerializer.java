/*
 * Contract for turning a SerializableEntry into a JSONObject, with an addOrigin switch.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSerializer {
    JSONObject toJson(SerializableEntry value, boolean addOrigin);
}
