/*
 * Declares a source of values of type T, given as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;

public interface TaskProvider<T> {
    Observable<T> get();
}
