/*
 * A publisher that completes each subscriber at once without emitting items, and whose call()
 * returns null.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

public final class EmptyPublisher extends FlowableBase<Object> implements ValueCallable<Object> {

	public static final FlowableBase<Object> instance = new EmptyPublisher();

	@Override
	public Object call() {
		return null;
	}

	@Override
	public void subscribeActual(FlowSubscriber<? super Object> s) {
		EmptySubscription.complete(s);
	}

}
