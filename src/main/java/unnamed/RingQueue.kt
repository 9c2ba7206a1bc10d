/*
 * FIFO queue on a circular array whose length stays a power of two, so indices wrap with a bit
 * mask. add writes at tail, poll reads and clears head, and head equal to tail means empty.
 */
package unnamed

open class RingQueue<T : Any>() {

    private var head = 0
    private var tail = 0
    private var elements = arrayOfNulls<Any?>(16)

    fun add(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1)
        // Growing the moment tail reaches head keeps head==tail meaning only empty.
        if (tail == head) grow()
    }

    // Doubles the capacity and moves the wrapped-around contents to the front of the new array.
    private fun grow() {
        val l = elements.size
        val arr = arrayOfNulls<Any?>(l shl 1)
        elements.copyInto(arr, destinationOffset = 0, startIndex = head)
        elements.copyInto(arr, destinationOffset = elements.size - head, startIndex = 0, endIndex = head)
        elements = arr
        head = 0
        tail = l
    }

    fun isEmpty(): Boolean = head == tail

    @Suppress("UNCHECKED_CAST")
    fun poll(): T? {
        if (head == tail) return null
        val e = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1)
        return e as T
    }
}
