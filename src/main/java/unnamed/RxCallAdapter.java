/*
 * Adapts a call into an Rx type chosen by constructor flags. adapt() picks an enqueue-based or an
 * execute-based source and optionally wraps it to emit results or bodies. It then applies the
 * scheduler if one is set and converts to the first requested type among Flowable, Single, Maybe
 * and Completable, or else returns the observable.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;

import java.lang.reflect.Type;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final Type responseType;

    public final Scheduler2 scheduler;

    public final boolean isAsync;

    public final boolean isResult;

    public final boolean isBody;

    public final boolean isFlowable;

    public final boolean isSingle;

    public final boolean isMaybe;

    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, Scheduler2 scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<R> call) {
        // isAsync selects the enqueue-based source; otherwise the execute-based source is used.
        Observable responseObservable = (isAsync) ? (new CallEnqueueObservable<>(call)) : (new CallExecuteObservable<>(call));

        Observable<?> observable;
        // isResult takes precedence over isBody when both are set, and with neither set, raw
        // responses pass through.
        if (isResult) {
            observable = new ResultObservable<>(responseObservable);
        } else if (isBody) {
            observable = new BodyObservable<>(responseObservable);
        } else {
            observable = responseObservable;
        }

        if (scheduler != null) {
            observable = observable.g0(scheduler);
        }

        // The flags are checked in a fixed order, so the first true one decides the type. LATEST
        // backpressure keeps only the newest item when the subscriber falls behind.
        if (isFlowable) {
            return observable.toFlowable(BackpressureStrategy.LATEST);
        }
        if (isSingle) {
            return observable.Z();
        }
        if (isMaybe) {
            return observable.Y();
        }
        if (isCompletable) {
            return observable.K();
        }
        return RxPlugins.onAssembly(observable);
    }
}
