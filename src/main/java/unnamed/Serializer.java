/*
 * Contract for turning an object into JSON, either streamed to a Writer or returned as a String.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface Serializer {
    void write(Object value, Writer writer) throws IOException;

    String toJson(Object value);
}
