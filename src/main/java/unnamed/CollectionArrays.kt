/*
 * Copies a collection into an array by walking its iterator rather than trusting its reported
 * size. The size only seeds the first array. The array grows by about half when more elements
 * arrive and is trimmed when fewer do. One overload always allocates an Object array. The other
 * fills the caller's array when it can hold the reported size, and otherwise fills a new array of
 * the same component type.
 */
package unnamed

import java.lang.reflect.Array as ReflectArray

object CollectionArrays {
    @JvmField
    val EMPTY: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The size is only an estimate; the collection may yield more or fewer elements
                var result = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    // After this step, i counts the elements stored so far, so it is also the
                    // exact length of a trimmed copy.
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by about half, capped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        // A size that failed to grow means the arithmetic wrapped, so the size
                        // jumps straight to the cap, or OutOfMemoryError is thrown when the array
                        // is already at the cap.
                        if (newSize <= i) {
                            if (i >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // fewer elements than expected, truncate
                        return result.copyOf(i)
                    }
                }
            }
        }
        return EMPTY
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                // Only slot 0 is cleared; later slots of the caller's array keep their old
                // contents.
                array[0] = null    // null-terminate
            }
            return array
        }
        val iterator = collection.iterator()
        // A nonzero reported size is not trusted on its own: the iterator may still yield nothing.
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null    // null-terminate
            }
            return array
        }
        // The new array takes the runtime component type of the argument, so the returned array
        // has the same class as the one passed in.
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // grow by about half, capped just below Int.MAX_VALUE
                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                // After any growth, result is no longer the caller's array, so the identity check
                // below fails and a trimmed copy is returned instead.
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // fewer elements than expected in collection
                if (result === array) {
                    // Writing at i stays in bounds, because this branch runs only when i is less
                    // than result.size.
                    array[i] = null // null-terminate
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
