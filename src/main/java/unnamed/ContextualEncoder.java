/*
 * Encodes a value with the help of a context object and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ContextualEncoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
