/*
 * Adds a ticking countdown to the upgrade dialog view, counting down to the discount end time
 * supplied by DiscountAbTest. The constructor binds the views and injects DiscountAbTest before
 * starting the timer, and that order matters because startCountdown uses both the countdown text
 * and the test. Each second the remaining time is formatted into the countdown text. Once the test
 * reports the discount as no longer ongoing, the stream completes and both the countdown and the
 * 12-month purchase button are hidden. reset shows them again and restarts the timer, and a failed
 * subscription load hides them.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LimitedTimeDiscountDialogView extends UpgradeOnboardingDialogView {

    @BindView(R.id.countdown_text)
    TextView mCountdownText;

    @Inject
    DiscountAbTest mDiscountAbTest;

    /**
     * Subscription of the running timer, set through doOnSubscribe, so that a restart can dispose
     * it first.
     */
    private Disposable mCountdownDisposable;

    public LimitedTimeDiscountDialogView(DialogCallback dialogCallback, BasePurchaseActivity basePurchaseActivity, int countDownBackgroundResId) {
        super(dialogCallback, basePurchaseActivity);
        ButterKnife.bind(this);

        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent().inject(this);

        setCountdownBackground(countDownBackgroundResId);
        startCountdown();
    }

    @Override
    public void onSubscriptionsNotLoaded() {
        super.onSubscriptionsNotLoaded();
        hideCountdown();
    }

    public void reset() {
        showPurchaseButton();
        startCountdown();
    }

    private void setCountdownBackground(int countDownBackgroundResId) {
        mCountdownText.setBackgroundResource(countDownBackgroundResId);
    }

    // Ticks every second on the main thread while the discount is still running
    private void startCountdown() {
        // The end time is read once per start and captured by onNext, so a change in the test's
        // end time shows only after the next restart.
        long endTime = getLimitedDiscountEndTime();
        // Disposing the previous timer keeps repeated resets from stacking several tickers that
        // would all write the text.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        // startWith(0) gives an immediate first tick, so the text is filled without a one-second
        // wait. takeWhile sits before observeOn, so the ongoing check runs on the interval's
        // scheduler rather than the main thread. The first false result completes the stream and
        // triggers onComplete.
        Observable.interval(1L, TimeUnit.SECONDS)
                .startWith(0L)
                .takeWhile(l -> checkDiscountOngoing(l))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> mCountdownDisposable = d)
                .subscribe(new BaseObservableObserver<Long>() {
                          @Override
                          public void onComplete() {
                              hideCountdown();
                          }

                          @Override
                          public void onError(Throwable e) {
                              Timber.e(e, "Countdown observable from 12MonthsButton failed");
                          }

                          @Override
                          public void onNext(Long value) {
                              updateCountdown(endTime);
                          }
                      }
                );
    }

    /**
     * The tick value is ignored; the result depends only on the test state at that moment.
     */
    private boolean checkDiscountOngoing(Long l) throws Exception {
        return isDiscountOngoing();
    }

    protected boolean isDiscountOngoing() {
        return mDiscountAbTest.isDiscount50D1AnnualOngoing();
    }

    protected long getLimitedDiscountEndTime() {
        return mDiscountAbTest.getDiscount50D1AnnualEndTime();
    }

    final void hideCountdown() {
        mPurchase12MonthsButton.setVisibility(View.GONE);
        mCountdownText.setVisibility(View.GONE);
    }

    /**
     * Shows the countdown text as well as the button, undoing hideCountdown.
     */
    public void showPurchaseButton() {
        mPurchase12MonthsButton.setVisibility(View.VISIBLE);
        mCountdownText.setVisibility(View.VISIBLE);
    }

    final void updateCountdown(long endTime) {
        // Remaining time is endTime minus now in milliseconds; for example, an end time 90000 ms
        // ahead is formatted from 90000.
        String timerText = PelbezaDateUtils.getFormattedElapsedTime(endTime - System.currentTimeMillis());
        mCountdownText.setText(timerText);
    }

    protected int getRemainingTimeInMillis() {
        // Reads the end time fresh instead of the captured value and narrows the difference to
        // int.
        return (int) (mDiscountAbTest.getDiscount50D1AnnualEndTime() - System.currentTimeMillis());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_limited_time_discount_dialog;
    }
}
