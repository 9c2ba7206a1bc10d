/*
 * Checks array elements for null and throws a NullPointerException that names the index. toArray
 * applies this check to varargs, and copyOfArray hands the copy to ArraySupport.
 */
package unnamed;

public final class ArrayChecks {
    public static Object checkElementNotNull(Object obj, int i) {
        if (obj == null) {
            throw new NullPointerException("at index " + i);
        }
        return obj;
    }

    public static Object[] checkNonNullElements(Object[] objArr, int i) {
        // Only the first i slots are checked, and the first null stops the loop: {a, null} with
        // i=2 throws "at index 1". If i is larger than the array length, an
        // ArrayIndexOutOfBoundsException is thrown instead.
        for (int i2 = 0; i2 < i; i2++) {
            checkElementNotNull(objArr[i2], i2);
        }
        return objArr;
    }

    public static <T> T[] copyOfArray(T[] objArr, int i) {
        return ArraySupport.newArray(objArr, i);
    }

    public static Object[] toArray(Object... objArr) {
        return checkNonNullElements(objArr, objArr.length);
    }
}
