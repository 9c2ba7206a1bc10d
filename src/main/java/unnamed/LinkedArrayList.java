/*
 * Append-only chain of fixed-size arrays, each with one extra slot pointing at the next array; add
 * fills the tail array and forEachWhile replays stored values to an observer.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public class LinkedArrayList<T> {
    public final int capacity;
    public final Object[] head;
    public int index;
    public Object[] tail;

    public LinkedArrayList(int capacity) {
        this.capacity = capacity;
        this.head = new Object[(capacity + 1)];
        this.tail = this.head;
    }

    /**
     * Returns true once NotificationLite.acceptFull returns true; a null slot ends the current
     * array, and a null link ends the walk with false.
     */
    public <U> boolean forEachWhile(Observer<? super U> observer) {
        Object[] array = this.head;
        int capacity = this.capacity;
        while (true) {
            if (array == null) {
                return false;
            }
            for (int i = 0; i < capacity; i++) {
                Object value = array[i];
                if (value == null) {
                    break;
                } else if (NotificationLite.acceptFull(value, observer)) {
                    return true;
                }
            }
            // The extra last slot links to the next array
            array = (Object[]) array[capacity];
        }
    }

    public void add(T value) {
        int capacity = this.capacity;
        int i = this.index;
        // With capacity 4, the fifth add allocates a second array, links it from the old tail's
        // slot 4 and writes the value at index 0.
        if (i == capacity) {
            Object[] next = new Object[(capacity + 1)];
            this.tail[capacity] = next;
            this.tail = next;
            i = 0;
        }
        this.tail[i] = value;
        this.index = i + 1;
    }

    /**
     * Overwrites slot 0 of the head array without changing index.
     */
    public void setFirst(T value) {
        this.head[0] = value;
    }
}
