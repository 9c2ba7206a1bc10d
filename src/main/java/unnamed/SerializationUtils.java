/*
 * Two static helpers. deepCopy copies an object by writing it with Java serialization into an
 * in-memory byte array and reading it back; it returns null for null input or when serialization,
 * deserialization or closing fails. lookup returns the value paired with a key across two parallel
 * string arrays.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationUtils {

    public static Object deepCopy(Object objectToCopy) {

        if (objectToCopy == null) {
            return null;
        }

        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;

        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(objectToCopy);
            // Flushing pushes buffered data into the byte array before toByteArray() takes its
            // snapshot.
            objectOutputStream.flush();

            objectInputStream = new ObjectInputStream(
                    new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));

            // The result is a new object graph read from the bytes; transient fields come back
            // with their default values.
            return objectInputStream.readObject();

        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        } finally {
            try {
                if (objectOutputStream != null) {
                    objectOutputStream.close();
                }
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                // A return in finally replaces any value from the try block, so a failing close
                // gives null even after a successful read.
                return null;
            }
        }
    }

    public static String lookup(String key, String[] pairs, String[] values) {
        androidx.core.util.Preconditions.checkNotNull(pairs);
        androidx.core.util.Preconditions.checkNotNull(values);

        // Only the first min(pairs.length, values.length) entries are compared; with 3 pairs and 2
        // values the third pair is never checked.
        for (int i = 0, n = Math.min(pairs.length, values.length); i < n; i++) {
            String pair = pairs[i];
            // A null key matches only a null entry, and the first match wins: key "b" with pairs
            // {"a","b","b"} and values {"1","2","3"} returns "2".
            if ((key == null) && (pair == null)) {
                return values[i];
            } else if (key == null) {
                continue;
            } else if (key.equals(pair)) {
                return values[i];
            }
        }

        // Null is returned both when nothing matches and when the matching value is itself null.
        return null;
    }
}
