package unnamed;

/**
 * Source that pushes items of type T to an Observer once subscribed.
 */
public interface ObservableSource<T> {

    void subscribe(Observer<? super T> observer);

}
