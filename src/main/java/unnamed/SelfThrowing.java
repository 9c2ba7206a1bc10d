package unnamed;

/**
 * An interface for throwable types that can hand themselves out as their
 * own throwable.
 *
 * @param <T> the thrown self-type
 */
public interface SelfThrowing<T extends Throwable & SelfThrowing<T>> {

	/**
	 * Gets an instance of the error as a throwable.
	 *
	 * @return a throwable instance of the error
	 */
	public T getThrowable ();
}
