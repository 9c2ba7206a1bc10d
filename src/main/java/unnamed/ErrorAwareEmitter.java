/*
 * Extends Resumable with emitting an item through a TaskDispatcher and registering an error
 * handler.
 */
package unnamed;

public interface ErrorAwareEmitter<T> extends Resumable<T> {
    void emitItem(TaskDispatcher dispatcher, T item);
    void setErrorHandler(Consumer2<? super Throwable, EmptyResult> handler);
}
