/*
 * Holds one mutable Payload value, null until setValue is first called.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class ValueHolder3<T extends Payload> {
    public T value;

    public T getValue() {
        return value;
    }

    public void setValue(@RecentlyNonNull T value) {
        this.value = value;
    }
}
