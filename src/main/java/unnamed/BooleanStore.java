package unnamed;

/**
 * Write-only storage of boolean values by key.
 */
public interface BooleanStore {
	/**
	 * Sets the boolean value for the given key.
	 * @param key The key to use.
	 * @param value The associated Boolean value
	 */
	void setBooleanValue(String key, boolean value);
}
