/*
 * Stores a growable list of primitive floats in a backing array and exposes them as boxed Float
 * objects through the list methods of MutableListBase. Only the first size slots of values hold
 * elements, and the rest is spare capacity. Single-element adds grow a full array to size*3/2+1.
 * addAll between two FloatArrayList instances copies raw arrays and grows to exactly the combined
 * size. Each mutator calls ensureMutable before changing anything.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList
    extends MutableListBase implements GrowableList, ValueSink, RandomAccess {
  /**
   * Backing storage. Only indices below size are list elements; later slots are spare capacity.
   */
  public float[] values;
  public int size;

  /**
   * Starts empty with room for ten elements.
   */
  public FloatArrayList() {
    this(new float[10], 0);
  }

  /**
   * Adopts the given array as storage without copying it, so size must not exceed values.length.
   */
  public FloatArrayList(float[] values, int size) {
    this.values = values;
    this.size = size;
  }

  @Override
  public final void add(int i, Object element) {
    // The element is unboxed before ensureMutable runs, so a non-Float argument fails with
    // ClassCastException even on an immutable list.
    float value = ((Float) element).floatValue();
    ensureMutable();
    int currentSize;
    // i == size appends. Any index outside 0..size is rejected with the size in the message.
    if ((i >= 0) && (i <= (currentSize = this.size))) {
      float[] current;
      // With spare capacity, the tail shifts right by one slot in place to free slot i.
      if (currentSize < (current = this.values).length) {
        System.arraycopy(current, i, current, i + 1, (currentSize - i));
      } else {
        // A full array grows to size*3/2+1, for example 10 becomes 16 and 0 becomes 1, so there is
        // always room for one more element.
        int length = (currentSize * 3) / 2 + 1;
        float[] array = new float[length];
        // Copies the prefix before i unchanged, then moves the tail one slot further right,
        // leaving slot i free in the new array.
        for (int j = 0; j != i; j++) {
          array[j] = current[j];
        }
        System.arraycopy(this.values, i, array, i + 1, (this.size - i));
        this.values = array;
      }
      this.values[i] = value;
      this.size++;
      this.modCount++;
    } else {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }
  }

  @Override
  public final boolean add(Object obj) {
    float value = ((Float) obj).floatValue();
    addFloat(value);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    HashUtil2.requireNonNull(collection);
    // Other collection types go through the element-by-element path in MutableListBase.
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }
    FloatArrayList floatArrayList = (FloatArrayList) collection;
    int otherSize;
    if ((otherSize = floatArrayList.size) == 0) {
      return false;
    }
    int currentSize;
    // Rejects the add when size+otherSize would overflow an int; for example size 2147483000 plus
    // 1000 exceeds 2147483647 and throws OutOfMemoryError.
    if ((((2147483647 - (currentSize = this.size)) < otherSize)) != true) {
      int newSize;
      // Grows to exactly the combined size here, not by the 3/2 rule used for single adds.
      if ((newSize = currentSize + otherSize) > (this.values).length) {
        this.values = java.util.Arrays.copyOf(this.values, newSize);
      }
      System.arraycopy(floatArrayList.values, 0, this.values, this.size, floatArrayList.size);
      this.size = newSize;
      this.modCount++;
      return true;
    } else {
      throw new OutOfMemoryError();
    }
  }

  @Override
  public final GrowableList mutableCopyWithCapacity(int i) {
    int currentSize;
    // The requested capacity must hold every current element; the copy gets its own array.
    if (i >= (currentSize = this.size)) {
      return new FloatArrayList(Arrays.copyOf(this.values, i), this.size);
    } else {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public final boolean contains(Object obj) {
    return (indexOf(obj) != (-1));
  }

  public final void addFloat(float value) {
    ensureMutable();
    int currentSize;
    // Uses the same growth rule as indexed add, replacing the full array with one of size*3/2+1
    // slots before appending.
    if ((currentSize = this.size) == (this.values).length) {
      int length = (currentSize * 3) / 2 + 1;
      float[] array = new float[length];
      float[] current = this.values;
      for (int j = 0; j != currentSize; j++) {
        array[j] = current[j];
      }
      this.values = array;
    }
    int index = this.size;
    this.size = (index + 1);
    this.values[index] = value;
  }

  @Override
  public final boolean equals(Object obj) {
    // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. Lists of other types go
    // to the generic comparison in the base class.
    if (this != (obj)) {
      FloatArrayList floatArrayList;
      if ((obj instanceof FloatArrayList)) {
        floatArrayList = (FloatArrayList) obj;
        if (this.size != floatArrayList.size) {
          return false;
        } else {
          float[] array = floatArrayList.values;
          for (int i = 0; i < this.size; i++) {
            if (Float.floatToIntBits(this.values[i]) != Float.floatToIntBits(array[i])) {
              return false;
            }
          }
          return true;
        }
      } else {
        return super.equals(obj);
      }
    }
    return true;
  }

  /**
   * Valid indices are 0 to size-1, one less than the upper bound add accepts.
   */
  public final void checkIndex(int i) {
    if ((i >= 0) && (i < this.size)) {
    } else {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }
  }

  public final String outOfBoundsMessage(int i) {
    int size = this.size;
    return new StringBuilder(35).append("Index:").append(i).append(", Size:").append(size).toString();
  }

  @Override
  public final Object get(int i) {
    checkIndex(i);
    return this.values[i];
  }

  @Override
  public final int hashCode() {
    // Follows the 31-multiplier List.hashCode scheme, and floatToIntBits is what Float.hashCode
    // returns, so the result matches a boxed list with the same elements.
    int result = 1;
    for (int i = 0; i < this.size; i++) {
      int element = Float.floatToIntBits(this.values[i]);
      result = 31 * result + element;
    }
    return result;
  }

  @Override
  public final int indexOf(Object o) {
    // Compares with ==, unlike equals: NaN is never found and 0.0 matches -0.0. Non-Float
    // arguments give -1.
    if (!(o instanceof Float)) return (-1);
    float value = ((Float) o).floatValue();
    int floatConstant = 0;
    for (int size = size(); floatConstant < size; floatConstant++)
      if (this.values[floatConstant] == value) return floatConstant;
    return (-1);
  }

  @Override
  public final Object remove(int i) {
    ensureMutable();
    checkIndex(i);
    float removed;
    float[] current = this.values;
    removed = current[i];
    // Removing the last element needs no shift; only size shrinks.
    if (i < this.size - 1) {
      float[] array = this.values;
      System.arraycopy(array, i + 1, array, i, (this.size - 1) - i);
    }
    this.size = this.size - 1;
    this.modCount++;
    return removed;
  }

  @Override
  public final boolean remove(Object obj) {
    int i;
    ensureMutable();
    for (i = 0; i < this.size; i++) {
      // obj.equals compares against each boxed float by bits, and only the first match is removed.
      if (obj.equals(this.values[i])) {
        float[] current = this.values;
        System.arraycopy(current, i + 1, current, i, (this.size - i) - 1);
        this.size = this.size - 1;
        this.modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    float[] values = this.values;
    // Moves elements from toIndex onward down to fromIndex; for example size 5 with range 1..3
    // moves elements 3 and 4 into slots 1 and 2 and leaves size 3.
    System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final Object set(int i, Object obj) {
    // Replacing an element is not structural, so modCount is not changed. The previous value is
    // returned boxed.
    float value = ((Float) obj).floatValue();
    ensureMutable();
    checkIndex(i);
    float prev = this.values[i];
    this.values[i] = value;
    return Float.valueOf(prev);
  }

  @Override
  public final int size() {
    return this.size;
  }

  static {
    new FloatArrayList(new float[0], 0).makeImmutable();
  }
}
