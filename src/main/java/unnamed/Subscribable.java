package unnamed;

/**
 * Source that pushes values of type T to subscribed observers.
 */
public interface Subscribable<T> {

    /**
     * Subscribes the given observer.
     * @param observer the observer
     */
    void subscribe(ln8<? super T> observer);
}
