/*
 * Passes success and error signals unchanged to a downstream observer, and stores each upstream
 * disposable in an AtomicReference the caller supplies, so whoever holds that reference can cancel
 * the subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSingleObserver<T> implements SingleObserver<T> {

	public final SingleObserver<? super T> downstream;
	public final AtomicReference<Disposable2> disposable;

	// Constructors

	public ForwardingSingleObserver(AtomicReference<Disposable2> disposable, SingleObserver<? super T> downstream) {
		this.disposable = disposable;
		this.downstream = downstream;
	}

	// Override

	@Override
	public void onSubscribe(Disposable2 disposable) {
		// replace swaps the new disposable into the shared reference without disposing the one it
		// held before.
		DisposableHelper.replace(this.disposable, disposable);
	}

	@Override
	public void onSuccess(T t) {
		downstream.onSuccess(t);
	}

	@Override
	public void onError(Throwable throwable) {
		downstream.onError(throwable);
	}
}
