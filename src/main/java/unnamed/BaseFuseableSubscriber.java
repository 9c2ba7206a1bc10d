/*
 * Base for a Reactive Streams stage that sits between an upstream Subscription and a downstream
 * Subscriber. Requests and cancellation go up, terminal signals go down, and the stage offers
 * itself downstream as a QueueSubscription. onSubscribe must run first: it validates and stores
 * the upstream, keeps it as queueSubscription when it supports fusion, and hands this stage
 * downstream before onStart runs. The done flag lets at most one terminal signal through, and a
 * later error goes to RxPlugins.onError.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public abstract class BaseFuseableSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {
   public final Subscriber<? super R> downstream;
   public Subscription upstream;
   public QueueSubscription<T> queueSubscription;
   public boolean done;
   public int sourceMode;

   public void onStart() {
   }

   public boolean tryOnStart() {
      return true;
   }

   public BaseFuseableSubscriber(Subscriber<? super R> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void cancel() {
      this.upstream.cancel();
   }

   @Override
   public void clear() {
      this.queueSubscription.clear();
   }

   /**
    * Cancels upstream before signalling, so a failed stage stops receiving items; onError then
    * forwards the error unless a terminal signal has already gone out.
    */
   public final void fail(Throwable error) {
      Exceptions.b(error);
      this.upstream.cancel();
      this.onError(error);
   }

   public final int transitiveRequestFusion(int mode) {
      QueueFuseable fuseable = this.queueSubscription;
      int result;
      // With no upstream queue, or a request carrying the 4 flag, the result is 0 and upstream is
      // not asked. For example, mode 3 granted as 1 returns 1 and stores it in sourceMode, while a
      // grant of 0 leaves sourceMode unchanged.
      if(fuseable != null && (mode & 4) == 0) {
         mode = fuseable.requestFusion(mode);
         if(mode != 0) {
            this.sourceMode = mode;
         }

         result = mode;
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public boolean isEmpty() {
      return this.queueSubscription.isEmpty();
   }

   @Override
   public final boolean offer(R value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public void onComplete() {
      if(!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public void onError(Throwable error) {
      if(this.done) {
         RxPlugins.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      if(SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         if(subscription instanceof QueueSubscription) {
            this.queueSubscription = (QueueSubscription)subscription;
         }

         if(this.tryOnStart()) {
            this.downstream.onSubscribe(this);
            this.onStart();
         }
      }

   }

   @Override
   public void request(long count) {
      this.upstream.request(count);
   }
}
