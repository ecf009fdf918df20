/*
 * Copies a collection into an array even when size() disagrees with what the iterator actually
 * yields. Both functions allocate from size(), fill the array from the iterator, grow it when more
 * elements arrive and trim it when fewer do.
 */
package collections.util

import java.util.Arrays

internal val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

public fun Collection<*>.collectionToArray(): Array<Any?> {
    val size = size
    // A collection that is empty, or whose iterator is already exhausted, gets the shared
    // zero-length array.
    if (size == 0) return EMPTY_ARRAY

    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // The array grows by about half: with i = 10, (31) ushr 1 gives 15. If the result does
            // not exceed i, growth is capped at Int.MAX_VALUE - 2.
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            @Suppress("UNCHECKED_CAST")
            result = Arrays.copyOf(result, newSize) as Array<Any?>
        } else if (!iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            return Arrays.copyOf(result, i) as Array<Any?>
        }
    }
}

public fun <T> Collection<*>.collectionToTypedArray(array: Array<T>): Array<T> {
    val size = size
    if (size == 0) {
        if (array.isNotEmpty()) {
            // A null goes at index 0 of a non-empty caller array, which marks where the content
            // ends.
            array[0] = null as T
        }
        return array
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null as T
        }
        return array
    }
    var result: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
    var i = 0
    while (true) {
        result[i++] = iterator.next() as T
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newSize = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // When the caller's array was big enough but is only partly filled, the slot after the
            // last element is set to null instead of trimming the array.
            if (result === array) {
                result[i] = null as T
                return result
            }

            @Suppress("UNCHECKED_CAST")
            return Arrays.copyOf(result, i) as Array<T>
        }
    }
}
