/*
 * Callback for list changes expressed by position: inserts, removals, moves, and changes that
 * carry a payload object.
 */
package unnamed;

public interface ListUpdateListener {
    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
