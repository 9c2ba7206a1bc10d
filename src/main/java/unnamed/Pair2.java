/*
 * A mutable pair of two fields of the same type that are assigned together, with null-aware
 * equality and a hash built from both fields.
 */
package unnamed;

public class Pair2<T> {

	public static boolean objectsEqual(Object a, Object b) {
		return a == b || (a != null && a.equals(b));
	}

	public T first;

	public T second;

	public void set(T first, final T second) {
		this.first = first;
		this.second = second;
	}

	// Equality is checked against SimplePair, not Pair2.
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof SimplePair)) {
			return false;
		}
		SimplePair o = (SimplePair) other;
		return objectsEqual(o.first, first) && objectsEqual(o.second, second);
	}

	@Override
	public int hashCode() {
		// A null field counts as 0, and because XOR is symmetric, swapping first and second gives
		// the same hash.
		int hashCode = this.first == null ? 0 : this.first.hashCode();
		return hashCode ^ (this.second == null ? 0 : this.second.hashCode());
	}

	@Override
	public String toString() {
		return "Pair{" + first + " " + second + "}";
	}
}
