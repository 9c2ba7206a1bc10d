/*
 * Closes the held LoadingView2 when the completable ends either way; on error, the inherited
 * handling in LoggingCompletableObserver runs first and the view is closed after it.
 */
package unnamed;

public class CloseOnTerminateSubscriber extends LoggingCompletableObserver {

    public final LoadingView2 resource;

    public CloseOnTerminateSubscriber(LoadingView2 resource) {
        this.resource = resource;
    }

    @Override
    public void onComplete() {
        resource.close();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        resource.close();
    }

}
