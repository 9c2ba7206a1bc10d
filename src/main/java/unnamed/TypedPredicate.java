/*
 * Flowable subscriber that can also test each value with a boolean predicate.
 */
package unnamed;

public interface TypedPredicate<T> extends FlowableSubscriber<T> {
    boolean test(T value);
}
