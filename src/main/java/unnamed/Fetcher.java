/*
 * Contract for loading a T with load, which may throw IOException, and then releasing resources
 * through cleanup. A Factory builds a fetcher for each input.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher<T> {

    interface Factory<T> {
        Class<T> getDataClass();

        Fetcher<T> build(T resourceUri);
    }

    void cleanup();

    T load() throws IOException;
}
