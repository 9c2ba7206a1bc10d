/*
 * Emits Notification.INSTANCE for each click on one view, installing the click listener on
 * subscription and removing it on disposal.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void f0(Observer<? super Object> observer) {
        // Nothing is wired when checkMainThread returns false.
        if (MainThreadChecks.checkMainThread(observer)) {
            ClickListener listener = new ClickListener(this.view, observer);
            // onSubscribe comes before the listener is set, so the observer can dispose before any
            // click arrives.
            observer.onSubscribe(listener);
            // A view holds one click listener, so a later subscription replaces this one.
            this.view.setOnClickListener(listener);
        }
    }

    public static final class ClickListener extends ListenerDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Object> observer;

        public ClickListener(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnClickListener(null);
        }

        @Override
        public void onClick(View clicked) {
            // Clicks arriving after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
