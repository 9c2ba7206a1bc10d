package unnamed;

import java.lang.reflect.Type;

public interface ValueSerializer<T> {
    SerializedElement serialize(T t, Type type, SerializationContext context);

}
