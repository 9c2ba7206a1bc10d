/*
 * Array-backed list whose elements sit in slots 0 to size-1 of array, with the slots after that
 * held as spare capacity. Every mutator calls ensureMutable first and validates the index. It then
 * moves elements with System.arraycopy or Arrays.copyOf and increments the inherited modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableArrayList<E> extends MutableListBase<E> implements RandomAccess {
   /**
    * Shared empty instance. The static block marks it immutable, and emptyList returns this same
    * object under an unchecked cast for every element type.
    */
   public static final MutableArrayList<Object> EMPTY = new MutableArrayList<>(new Object[0], 0);
   public E[] array;
   public int size;

   static {
      EMPTY.makeImmutable();
   }

   /**
    * Takes the given array as its storage without copying it. size must not exceed array.length,
    * and slots from size onward count as free.
    */
   public MutableArrayList(E[] array, int size) {
      this.array = array;
      this.size = size;
   }

   public static <E> MutableArrayList<E> emptyList() {
      return (MutableArrayList<E>)EMPTY;
   }

   @Override
   public final void add(int index, E element) {
      this.ensureMutable();
      if (index >= 0 && index <= this.size) {
         // There is still room, so elements index..size-1 shift one slot right in place. For
         // example, with size 3 and index 1, elements 1 and 2 move to 2 and 3.
         if (this.size < this.array.length) {
            E[] current = this.array;
            System.arraycopy(current, index, current, index + 1, this.size - index);
         } else {
            // grow by half when full
            Object[] grown = new Object[this.size * 3 / 2 + 1];
            // Copying the prefix and the suffix separately leaves the gap at index open in the new
            // array. Size 4 grows to 4*3/2+1 = 7, and the +1 lets an empty array of length 0 grow
            // to 1.
            System.arraycopy(this.array, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.size - index);
            this.array = (E[])grown;
         }

         this.array[index] = element;
         this.size++;
         this.modCount++;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final boolean add(E element) {
      this.ensureMutable();
      if (this.size == this.array.length) {
         // Uses the same growth rule as add(int, E): a full array of 10 becomes 10*3/2+1 = 16.
         this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
      }

      this.array[this.size++] = element;
      this.modCount++;
      return true;
   }

   @Override
   public final CopyableList copyWithCapacity(int capacity) {
      // The new capacity must hold every current element. The copy gets its own array but refers
      // to the same element objects.
      if (capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         Object[] copy = Arrays.copyOf(this.array, capacity);
         return new MutableArrayList(copy, this.size);
      }
   }

   public final void ensureIndexInRange(int index) {
      // Reads and writes accept 0..size-1, which is stricter than add(int, E), where index == size
      // appends.
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   public final String outOfBoundsMessage(int index) {
      int currentSize = this.size;
      StringBuilder message = new StringBuilder(35);
      message.append("Index:");
      message.append(index);
      message.append(", Size:");
      message.append(currentSize);
      return message.toString();
   }

   public final E get(int index) {
      this.ensureIndexInRange(index);
      return this.array[index];
   }

   public final E remove(int index) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      E[] current = this.array;
      E removed = current[index];
      // Only the elements after index shift left one slot, so removing the last element moves
      // nothing.
      if (index < this.size - 1) {
         System.arraycopy(current, index + 1, current, index, this.size - index - 1);
      }

      this.size--;
      this.modCount++;
      return removed;
   }

   public final E set(int index, E element) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      E[] current = this.array;
      E previous = current[index];
      current[index] = element;
      this.modCount++;
      return previous;
   }

   public final int size() {
      return this.size;
   }
}
