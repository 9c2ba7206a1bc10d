/*
 * Moves subscription to a source Flowable onto a worker from the given scheduler. subscribeActual
 * hands the downstream a SubscribeOnSubscriber, then schedules that subscriber. When it runs, it
 * records its thread and subscribes to the source. Requests made before the upstream subscription
 * arrives are summed in requested and forwarded once it does. With requestOnSubscribe true, a
 * request made from a thread other than the worker's is scheduled onto the worker rather than
 * issued directly. Completion, error and cancel each dispose the worker.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlowableSubscribeOn<T>
  extends FlowableUpstreamOperator<T, T>
{
  public final boolean requestOnSubscribe;
  public final Scheduler2 scheduler;
  
  public FlowableSubscribeOn(Flowable<T> paramFlowable, Scheduler2 paramScheduler2, boolean paramBoolean)
  {
    super(paramFlowable);
    this.scheduler = paramScheduler2;
    this.requestOnSubscribe = paramBoolean;
  }
  
  @Override
  public void subscribeActual(Subscriber<? super T> paramSubscriber)
  {
    Scheduler2.Worker2 localWorker2 = this.scheduler.createWorker();
    SubscribeOnSubscriber localSubscribeOnSubscriber = new SubscribeOnSubscriber(paramSubscriber, localWorker2, this.source, this.requestOnSubscribe);
    // onSubscribe runs before scheduling, so the downstream can request or cancel before the
    // source is subscribed. Early requests wait in requested.
    paramSubscriber.onSubscribe(localSubscribeOnSubscriber);
    localWorker2.scheduleImmediate(localSubscribeOnSubscriber);
  }
  
  /**
   * The inherited Thread value is the thread that ran run(). It stays null until then and is
   * compared in requestUpstream.
   */
  public static final class SubscribeOnSubscriber<T>
    extends AtomicReference<Thread>
    implements FlowableSubscriber<T>, Subscription, Runnable
  {
    public final Subscriber<? super T> downstream;
    /**
     * This is the inverse of requestOnSubscribe. When true, requests always go straight to the
     * upstream subscription on the calling thread.
     */
    public final boolean nonScheduled;
    public final AtomicLong requested;
    public final AtomicReference<Subscription> subscription;
    public SourcePublisher<T> upstream;
    public final Scheduler2.Worker2 worker;
    
    public SubscribeOnSubscriber(Subscriber<? super T> paramSubscriber, Scheduler2.Worker2 paramWorker2, SourcePublisher<T> paramSourcePublisher, boolean paramBoolean)
    {
      this.downstream = paramSubscriber;
      this.worker = paramWorker2;
      this.upstream = paramSourcePublisher;
      this.subscription = new AtomicReference();
      this.requested = new AtomicLong();
      this.nonScheduled = !paramBoolean;
    }
    
    public void cancel()
    {
      SubscriptionHelper.cancel(this.subscription);
      this.worker.dispose();
    }
    
    public void onComplete()
    {
      this.downstream.onComplete();
      this.worker.dispose();
    }
    
    public void onError(Throwable paramThrowable)
    {
      this.downstream.onError(paramThrowable);
      this.worker.dispose();
    }
    
    public void onNext(T paramT)
    {
      this.downstream.onNext(paramT);
    }
    
    public void onSubscribe(Subscription paramSubscription)
    {
      // setOnce accepts only the first subscription. getAndSet(0) drains any amount stored by
      // earlier requests so it is sent exactly once.
      if (SubscriptionHelper.setOnce(this.subscription, paramSubscription))
      {
        long l = this.requested.getAndSet(0L);
        if (l != 0L) {
          requestUpstream(l, paramSubscription);
        }
      }
    }
    
    public void request(long paramLong)
    {
      Subscription localSubscription;
      if (SubscriptionHelper.validate(paramLong))
      {
        localSubscription = (Subscription)this.subscription.get();
        if (localSubscription != null) {
          requestUpstream(paramLong, localSubscription);
          return;
        }
        // The amount is added with a cap. The subscription is then re-read because onSubscribe may
        // have set it and drained in between. getAndSet(0) lets only one path send the stored
        // amount. Example: request(5) stores 5; if onSubscribe has already taken the 5, getAndSet
        // returns 0 here and nothing is sent twice.
        BackpressureUtils.addCap(this.requested, paramLong);
        localSubscription = (Subscription)this.subscription.get();
        if (localSubscription != null)
        {
          paramLong = this.requested.getAndSet(0L);
          if (paramLong != 0L) {
            requestUpstream(paramLong, localSubscription);
          }
        }
      }
    }
    
    public void requestUpstream(long paramLong, Subscription paramSubscription)
    {
      // get() is null before run() starts, so every request made then is scheduled when scheduling
      // is on.
      if ((!this.nonScheduled) && (Thread.currentThread() != get()))
      {
        this.worker.scheduleImmediate(new RequestTask(paramSubscription, paramLong));
        return;
      }
      paramSubscription.request(paramLong);
    }
    
    public void run()
    {
      // The thread is recorded before subscribing, so requests made on this thread during
      // subscribe are issued directly. upstream is cleared so this subscriber no longer holds the
      // source.
      lazySet(Thread.currentThread());
      SourcePublisher localSourcePublisher = this.upstream;
      this.upstream = null;
      localSourcePublisher.subscribe(this);
    }
    
    /**
     * Carries one request amount onto the worker, so the upstream request call happens on the
     * worker's thread.
     */
    public static final class RequestTask
      implements Runnable
    {
      public final long amount;
      public final Subscription subscription;
      
      public RequestTask(Subscription paramSubscription, long paramLong)
      {
        this.subscription = paramSubscription;
        this.amount = paramLong;
      }
      
      public void run()
      {
        this.subscription.request(this.amount);
      }
    }
  }
}
