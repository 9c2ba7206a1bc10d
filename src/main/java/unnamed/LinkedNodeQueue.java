/*
 * A sentinel node always sits at head with its value already taken, and the queued elements are
 * the nodes linked after it. offer swaps a new node into tail and then links the previous tail to
 * it; poll follows head's link, takes that node's value and makes it the new sentinel, so head
 * equals tail when nothing is queued.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A queue of linked nodes. Producers append by swapping the tail;
 * a single consumer takes from the head.
 * Null elements are not permitted.
 */
public final class LinkedNodeQueue<T> implements PlainQueue<T> {

  /**
   * Each node is itself the AtomicReference to its successor; setNext uses lazySet, an ordered
   * write without a full fence.
   */
  public static final class Node<E> extends AtomicReference<Node<E>> {
    public E value;

    public Node() {
    }

    public Node(final E value) {
      setValue(value);
    }

    /**
     * Clearing the value lets the node become the new head sentinel without still holding the
     * element.
     */
    public E takeValue() {
      final E v = getValue();
      setValue(null);
      return v;
    }

    public E getValue() {
      return value;
    }

    public Node<E> getNext() {
      return get();
    }

    public void setNext(final Node<E> n) {
      lazySet(n);
    }

    public void setValue(final E value) {
      this.value = value;
    }
  }

  public final AtomicReference<Node<T>> tail;

  public final AtomicReference<Node<T>> head;

  public LinkedNodeQueue() {
    super();
    tail = new AtomicReference<>();
    head = new AtomicReference<>();
    // One empty node starts as both head and tail, which is the state isEmpty tests for.
    final Node<T> node = new Node<>();
    setHead(node);
    swapTail(node);
  }

  public Node<T> peekHead() {
    return head.get();
  }

  public Node<T> getHead() {
    return head.get();
  }

  public Node<T> getTail() {
    return tail.get();
  }

  @Override
  public void clear() {
    while (true) {
      if (poll() == null) {
        break;
      } else if (isEmpty()) {
        break;
      }
    }

  }

  public void setHead(final Node<T> n) {
    head.lazySet(n);
  }

  public Node<T> swapTail(final Node<T> n) {
    return tail.getAndSet(n);
  }

  @Override
  public boolean isEmpty() {
    return getHead() == getTail();
  }

  @Override
  public boolean offer(final T value) {
    if (value == null) {
      throw new NullPointerException("Null is not a valid element");
    }
    final Node<T> newNode = new Node<>(value);
    // getAndSet gives each producer a distinct predecessor, so concurrent offers form a single
    // chain in swap order.
    swapTail(newNode).setNext(newNode);
    return true;
  }

  @Override
  public T poll() {
    Node<T> n = peekHead();
    Node<T> m = n.getNext();
    if (m != null) {
      final T v = m.takeValue();
      setHead(m);
      return v;
    }
    if (n != getTail()) {
      // a producer has swapped the tail but not linked the node yet; wait for the link
      while (true) {
        m = n.getNext();
        if (m != null) {
          break;
        }
      }
      final T v = m.takeValue();
      setHead(m);
      return v;
    }
    return null;
  }
}
