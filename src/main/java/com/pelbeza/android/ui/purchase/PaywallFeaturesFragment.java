/*
 * Fragment that shows the paywall's feature list and its header banner. It injects its presenter
 * in onAttach, binds views with ButterKnife in onCreateView, and then gives the presenter the
 * source page from its arguments. From then on, the presenter drives the screen through the
 * PremiumFeaturesView callbacks: fill the feature list, show the semester info panel, or show one
 * of three discount banners. The two limited-time banners also start a once-a-second countdown,
 * which swaps back to the semester panel once the presenter reports that the discount is over. The
 * host activity is used as a PaywallListener for analytics, navigation and the prices button.
 */
package com.pelbeza.android.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.module.presentation.PremiumFeaturesPresentationModule;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesPresenter;
import com.pelbeza.android.presentation.purchase.PremiumFeaturesView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.ui.common.view.PaywallDiscountBannerView;
import com.pelbeza.android.ui.purchase.helper.PremiumFeaturesViewHelper;
import com.pelbeza.android.ui.purchase.model.UIPurchaseFeatureEnum;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaywallFeaturesFragment extends PurchaseFragment implements PremiumFeaturesView {

    /**
     * Filled in during onAttach by the members injector, which assigns these package-private
     * fields directly.
     */
    PremiumFeaturesPresenter presenter;
    DiscountAbTest discountAbTest;
    Language mInterfaceLanguage;
    @BindView(R.id.layout_features)
    LinearLayout mLayoutFeatures;
    @BindView(R.id.layout_semester_info)
    View mSemesterInfoLayout;
    @BindView(R.id.discount_banner_layout)
    PaywallDiscountBannerView mDiscountBannerView;
    private Unbinder unbinder;
    private PaywallListener listener;
    /**
     * Subscription of the running countdown, kept so onDestroyView can stop it; it stays null
     * until a limited-time banner is shown.
     */
    private Disposable countdownDisposable;

    public PaywallFeaturesFragment() {
    }

    /**
     * The source page goes into the argument bundle rather than a field, so it survives the system
     * recreating the fragment; onViewCreated reads it back for the presenter.
     */
    public static PaywallFeaturesFragment newInstance(SourcePage sourcePage) {
        PaywallFeaturesFragment fragment = new PaywallFeaturesFragment();
        Bundle args = new Bundle();
        BundleHelper.putSourcePage(args, sourcePage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs here, before onCreateView, so presenter and discountAbTest are set before
        // any view callback uses them. The host's application must be a PelbezaApplication, or this
        // cast throws ClassCastException.
        PelbezaApplication application = (PelbezaApplication) getActivity().getApplication();
        application.getMainModuleComponent()
                .getPremiumFeaturesPresentationComponent(new PremiumFeaturesPresentationModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paywall_features, container, false);

        // The banner layout is inflated with attachToRoot false, which gives it layout params from
        // viewGroup, and then added by hand. This happens before ButterKnife.bind, so any bound
        // view inside it is already in the tree when the required-view lookups run.
        final ViewGroup viewGroup = (ViewGroup) view.findViewById(R.id.layout_cards_paywall);
        viewGroup.addView(inflater.inflate(R.layout.fragment_paywall_discount_banner, viewGroup, false));
        // The Unbinder must be kept: onDestroyView uses it to null the bound fields, and unbinding
        // twice throws.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException if the host activity does not implement
        // PaywallListener; every later use of listener is null-checked.
        listener = (PaywallListener) getActivity();
        if (listener != null) {
            listener.sendPaywallViewedEvent();
        }

        // Called only after listener is assigned, so any view callback the presenter makes from
        // here can already reach the host.
        presenter.onViewCreated(BundleHelper.getSourcePage(getArguments()));
        // A tap on the banner moves the host on to its next step; the banner is bound by now, so
        // the click listener can be set.
        mDiscountBannerView.setOnClickListener(this::onBannerClicked);
    }

    private void onBannerClicked(View v) {
        if (listener != null) {
            listener.goToNextStep();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so coming back from another screen applies the
        // experiment view and the prices button again.
        if (listener != null) {
            listener.setUpExperimentView();
            listener.showPricesButton();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered to the banner view; the fragment itself acts on
        // none.
        mDiscountBannerView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped and the countdown disposed before unbind nulls the view fields,
        // so no later tick or onComplete reaches mDiscountBannerView or mSemesterInfoLayout once
        // they are null.
        presenter.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void populateLayout(SourcePage sourcePage, Language interfaceLanguage) {
        // A non-empty list means the features were already added, so a repeat call returns instead
        // of adding a second copy.
        if (mLayoutFeatures.getChildCount() > 0) {
            return;
        }
        Set<UIPurchaseFeatureEnum> featuresSet = PremiumFeaturesViewHelper.INSTANCE.createOrderedUiFeaturesSet(sourcePage, interfaceLanguage, false);

        for (UIPurchaseFeatureEnum featureEnum : featuresSet) {
            // Each feature is posted with the same 50 ms delay on a new Handler for the calling
            // thread's looper. The views are therefore added after this call returns, and in the
            // set's order, because the post times never decrease.
            new Handler().postDelayed(() -> scheduleFeature(featureEnum), 50);
        }
    }

    private void scheduleFeature(UIPurchaseFeatureEnum feature) {
        addFeatureView(feature);
    }

    private void addFeatureView(UIPurchaseFeatureEnum uiPurchaseFeatureEnum) {
        // The delayed callback can run after the fragment has left its activity or its view has
        // been unbound; in that case it adds nothing.
        if (getActivity() != null && mLayoutFeatures != null) {
            // Each feature becomes one text view built by the helper and appended at the end of
            // the list.
            View v = PremiumFeaturesViewHelper.INSTANCE.buildFeatureTextView(getActivity(), uiPurchaseFeatureEnum);
            mLayoutFeatures.addView(v);
        }
    }

    @Override
    public void showShowPricesButton() {
        if (listener != null) {
            listener.showPricesButton();
        }
    }

    @Override
    public void showSemesterInfoLayout() {
        // Hides the banner and shows the semester panel; showDiscountBanner does the reverse, so
        // after either call only one of the two is visible. The countdown's onComplete also ends
        // up here.
        mDiscountBannerView.setVisibility(View.GONE);
        mSemesterInfoLayout.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.setUpExperimentView();
        }
    }

    @Override
    public void populateHeader() {
        // The header is only set up when the A/B test has the discount on; otherwise nothing here
        // changes what is visible.
        if (discountAbTest.isDiscountOn()) {
            // The title has the discount amount formatted into it, and the countdown is hidden;
            // unlike the limited-time banners, no timer starts.
            mDiscountBannerView.withIcon(R.drawable.ic_paywall_halloween)
                               .withTitle(getResources().getString(R.string.paywall_get_off, discountAbTest.getDiscountAmount()))
                               .withTitleColor(R.color.yellow_paywall)
                               .withSubTitle(getResources().getString(R.string.off_all_plans))
                               .withSubTitleColor(R.color.yellow_paywall)
                               .withDescription(getString(R.string.dont_miss_discount))
                               .withDescriptionColor(R.color.white)
                               .withBackgroundColor(R.drawable.paywall_halloween_gradient)
                               .withHiddenCountDown();

            showDiscountBanner();
        }
    }

    @Override
    public void showDay1LimitedTimeDiscountBanner() {
        // Both limited-time banners put a fixed 50 into the title; they differ in icon,
        // description, countdown colour and background.
        mDiscountBannerView.withIcon(R.drawable.ic_paywall_thanksgiving)
                           .withTitle(getResources().getString(R.string.paywall_get_off, 50))
                           .withSubTitle(getResources().getString(R.string.off_all_plans))
                           .withCountDownTextColor(R.color.color_5a74c8)
                           .withDescription(getString(R.string.not_available_tomorrow))
                           .withBackgroundColor(R.drawable.paywall_thanksgiving_gradient);

        // The banner is made visible before the countdown starts, and the first tick arrives at
        // once through startWith.
        showDiscountBanner();
        startCountdown();
    }

    @Override
    public void showDay2LimitedTimeDiscountBanner() {
        mDiscountBannerView.withIcon(R.drawable.ic_paywall_last_day)
                           .withTitle(getResources().getString(R.string.paywall_get_off, 50))
                           .withSubTitle(getResources().getString(R.string.off_all_plans))
                           .withDescription(getString(R.string.not_available_tonight))
                           .withCountDownTextColor(R.color.color_db771e)
                           .withBackgroundColor(R.drawable.paywall_last_day_gradient);

        showDiscountBanner();
        startCountdown();
    }

    private void showDiscountBanner() {
        mSemesterInfoLayout.setVisibility(View.GONE);
        mDiscountBannerView.setVisibility(View.VISIBLE);
    }

    void updateCountdown(long releaseTime) {
        // Every tick passes the same end time; no remaining-time arithmetic is done here, and the
        // banner view gets the raw value.
        long millSeconds = releaseTime;
        Timber.d("Countdown %d", (int) millSeconds);
        mDiscountBannerView.updateCountDown(millSeconds);
    }

    private void startCountdown() {
        // The end time is read once when the countdown starts, and each tick reuses this captured
        // value.
        final long discountEndTime = presenter.getDiscountEndTime();
        // Emits 0 at once, then 0, 1, 2 and so on every second. Before each value goes to the main
        // thread, takeWhile asks the presenter whether the discount is still on, and the first
        // false completes the stream, which shows the semester panel. For example, if the discount
        // ends between ticks 3 and 4, ticks 0 to 3 update the banner and tick 4 completes. If the
        // discount is already over, the first value completes at once. Ticks from interval run the
        // check on RxJava's computation scheduler, not the main thread.
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                                      .startWith(0L)
                                                      .takeWhile(onOff -> isLimitedDiscountOngoing(onOff))
                                                      .observeOn(AndroidSchedulers.mainThread())
                                                      .subscribeWith(new BaseObservableObserver<Long>() {
                                                          @Override
                                                          public void onComplete() {
                                                              showSemesterInfoLayout();
                                                          }

                                                          @Override
                                                          public void onError(Throwable throwable) {
                                                              // Only logs; the banner stays as it is, and no
                                                              // switch to the semester panel happens.
                                                              Timber.e(throwable, "Countdown observable from PremiumFeaturesViewPagerFragment failed");
                                                          }

                                                          @Override
                                                          public void onNext(Long onOff) {
                                                              updateCountdown(discountEndTime);
                                                          }
                                                      });
    }

    /**
     * The emitted value is ignored; only the presenter's answer decides whether the countdown goes
     * on.
     */
    private boolean isLimitedDiscountOngoing(Long onOff) throws Exception {
        return presenter.isLimitedDiscountOngoing();
    }
}
