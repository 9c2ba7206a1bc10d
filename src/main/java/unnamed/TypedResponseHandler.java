package unnamed;

/**
 * A ContextualEncoder whose second type argument is fixed to ResponseBody2, with no members of its
 * own.
 */
public interface TypedResponseHandler<T> extends ContextualEncoder<T, ResponseBody2> {
}
