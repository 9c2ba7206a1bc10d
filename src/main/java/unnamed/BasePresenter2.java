/*
 * Base presenter that owns two lifetimes, an Rx composite subscription and a coroutine job, and
 * ends both in onDestroy.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public class BasePresenter2 implements CoroutineScope {
    public final CompositeSubscription compositeSubscription;
    public Job coroutineJob;

    public BasePresenter2(CompositeSubscription compositeSubscription) {
        Intrinsics.checkNotNullParameter(compositeSubscription, "compositeSubscription");
        this.compositeSubscription = compositeSubscription;
        // The job is created for each instance and combined with the default context from
        // SchedulerHolder in getCoroutineContext, so work started in this scope is tied to this
        // presenter.
        coroutineJob = JobHandleFactory.createJob(null, 1, null);
    }

    /**
     * Global subscriptions go to a shared singleton and are not ended by onDestroy, unlike the
     * ones added through addSubscription.
     */
    public final void addGlobalSubscription(RxSubscription rxSubscription) {
        GlobalSubscriptions.INSTANCE.add(rxSubscription);
    }

    public final void addSubscription(RxSubscription rxSubscription) {
        this.compositeSubscription.add(rxSubscription);
    }
    @Override
    public ElementContext getCoroutineContext() {
        return SchedulerHolder.getDefaultDataSource().plus(coroutineJob);
    }

    public void onDestroy() {
        compositeSubscription.unsubscribe();
        Job.a.b(coroutineJob, null, 1, null);
    }
}
