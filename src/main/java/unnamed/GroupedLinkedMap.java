package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A (trivial) implementation of a grouped linked hash map.
 *
 * @param <K> The type of keys that are used to group multiple values.
 * @param <V> The type of values that can be recycled from the map.
 */
public class GroupedLinkedMap<K extends Recyclable, V> {
    /**
     * Sentinel with a null key. The list is circular through it, so an empty map has head linked
     * only to itself.
     */
    public final Node<K, V> head = new Node<>();
    public final Map<K, Node<K, V>> entries = new HashMap<>();

    /**
     * Removes the given node from the list.
     */
    public static <K, V> void unlink(Node<K, V> node) {
        // Splices the node out by joining its two neighbours. The node keeps its own links, so
        // removeLast can keep walking from it. On a self-linked node this does nothing.
        Node<K, V> prev = node.next;
        Node<K, V> next = node.prev;
        prev.prev = node.prev;
        next.next = node.next;
    }

    /**
     * Adds the given node to list.
     */
    public static <K, V> void link(Node<K, V> node) {
        // node.prev and node.next must already be set; this points both neighbours back at the
        // node.
        node.prev.next = node;
        node.next.prev = node;
    }

    /**
     * Returns the last recycled value in the list matching the given key, or null if there aren't any.
     */
    public V get(K key) {
        Node<K, V> entry = entries.get(key);
        if (entry == null) {
            // An unseen key still gets a node, which stays empty in entries, so get returns null.
            // removeLast later drops such empty nodes.
            entry = new Node<K,V>(key);
            entries.put(key, entry);
        } else {
            // An equal key is already stored in the node, so the caller's duplicate is recycled.
            key.recycle();
        }

        moveToHead(entry);
        return entry.removeLast();
    }

    /**
     * Insert the new node as the first item in the list.
     */
    public final void moveToHead(Node<K, V> node) {
        // Places the node just before head, the last position removeLast visits.
        unlink(node);
        node.next = head;
        node.prev = node.next.prev;
        link(node);
    }

    /**
     * Insert the new node as the last item in the list.(before the head)
     */
    public final void addBeforeHead(Node<K, V> node) {
        // Places the node just after head, the first position removeLast visits.
        unlink(node);
        node.prev = head;
        node.next = head.next;
        link(node);
    }

    /**
     * Adds the value to the list of values for the given key.
     */
    public void put(K key, V value) {
        Node<K, V> node = entries.get(key);

        if (node == null) {
            node = new Node<K,V>(key);
            addBeforeHead(node);
            entries.put(key, node);
        } else {
            key.recycle();
        }
        node.add(value);
    }

    /**
     * Removes and returns the eldest recycled value in the map or null if there aren't any.
     */
    public V removeLast() {
        // Walks forward from head.next. Each empty node it meets is unlinked, dropped from entries
        // and has its key recycled.
        for (Node<K, V> node = head.next; !node.equals(head); node = node.next) {
            V removed = node.removeLast();
            if (removed != null) {
                return removed;
            } else {
                // Clean up and remove empty nodes.
                unlink(node);
                entries.remove(node.key);
                node.key.recycle();
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hasItem = false;
        // Walks backwards from head.prev; the output looks like GroupedLinkedMap( {k:2}, {j:1} ).
        for (Node<K, V> node = head.prev; !node.equals(head); node = node.prev) {
            hasItem = true;
            sb.append('{').append(node.key).append(':').append(node.size()).append("}, ");
        }
        if (hasItem) {
            // Trims the ", " left after the last entry.
            sb.delete(sb.length() -2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public static class Node<K, V> {
        public final K key;
        /**
         * A new node links to itself, so unlink and moveToHead work before it joins the list.
         */
        public Node<K, V> next = this;
        public Node<K, V> prev = this;
        public List<V> values;

        /**
         * Constructs a new Node.
         */
        public Node() {
            this(null);
        }

        /**
         * Constructs a new Node with the given key.
         */
        public Node(K key) {
            this.key = key;
        }

        /**
         * Adds the given value to the values stored for this key.
         */
        public void add(V value) {
            // The list is allocated on first add; until then size reports 0.
            if (values == null) {
                values = new ArrayList<V>();
            }
            values.add(value);
        }

        /**
         * Removes and returns the most recently added value, or null if there are none.
         */
        public V removeLast() {
            int valueCount = size();
            return valueCount > 0 ? values.remove(valueCount - 1) : null;
        }

        /**
         * Returns the number of values stored for this key.
         */
        public int size() {
            int result = 0;
            if (values != null) {
                result += values.size();
            }
            return result;
        }
    }
}
