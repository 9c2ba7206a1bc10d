/*
 * Turns a T into a Gson JsonElement, given its type and the serialization context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueSerializer<T> {
    com.google.gson.JsonElement serialize(T t, Type type, com.google.gson.JsonSerializationContext context);

}
