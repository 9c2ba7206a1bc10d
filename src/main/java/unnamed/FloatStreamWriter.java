/*
 * Receives timestamped arrays of float values and is closed when writing ends.
 */
package unnamed;

public interface FloatStreamWriter {
    void write(long timestamp, float[] values);

    void close();
}
