/*
 * Callback invoked with a transport context and an int when an item is clicked.
 */
package unnamed;

public interface ItemClickListener {
    void onItemClick(TransportContext transportContext, int i);
}
