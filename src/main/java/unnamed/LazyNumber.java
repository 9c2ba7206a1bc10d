/*
 * A Number that keeps its decimal text and parses it only when a numeric value is asked for.
 * Equality and hashing use the text alone, so "1.0" and "1" are not equal. Serialization writes a
 * BigDecimal in its place.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.math.BigDecimal;

public final class LazyNumber extends Number {
	public final String value;

	public LazyNumber(String value) {
		this.value = value;
	}

	/**
	 * Tries int, then long narrowed to int, then BigDecimal. For example, "4294967297" fails as an
	 * int, parses as a long, and narrows to 1.
	 */
	@Override
	public int intValue() {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			try {
				long asLong = Long.parseLong(value);
				return (int) asLong;
			} catch (NumberFormatException e1) {
				return new BigDecimal(value).intValue();
			}
		}
	}

	@Override
	public long longValue() {
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return new BigDecimal(value).longValue();
		}
	}

	@Override
	public float floatValue() {
		return Float.parseFloat(value);
	}

	@Override
	public double doubleValue() {
		return Double.parseDouble(value);
	}

	@Override
	public String toString() {
		return value;
	}

	private Object writeReplace() throws ObjectStreamException {
		return new BigDecimal(value);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LazyNumber)) {
			return false;
		}
		LazyNumber other = (LazyNumber) obj;
		return value == other.value || value.equals(other.value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}
}
