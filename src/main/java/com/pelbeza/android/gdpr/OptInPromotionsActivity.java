/*
 * An onboarding screen that asks the user to opt in to promotions, with a continue button and a
 * skip button. The buttons are reached through property delegates bound to view ids, each read
 * with a descriptor built in the static block. Continue sends the opt-in through the presenter.
 * Skip, and the Back key routed to it, reports a declined toggle to analytics. Both then ask the
 * presenter to load the exit step. openNextStep, the view callback, navigates to the given step
 * and finishes this activity.
 */
package com.pelbeza.android.gdpr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.OptInPromotionsSourcePage;

import java.util.HashMap;

import unnamed.AnimIds;
import unnamed.DelegatedProperty;
import unnamed.DelegatedPropertyReference;
import unnamed.LayoutIds;
import unnamed.OnboardingNavigator;
import unnamed.OnboardingStep;
import unnamed.OptInPromotionsInjector;
import unnamed.OptInPromotionsPresenter;
import unnamed.OptInPromotionsView;
import unnamed.PropertyDelegate;
import unnamed.PropertyReflection;
import unnamed.ViewBindings;
import unnamed.ViewIds;

public final class OptInPromotionsActivity extends BaseActionBarActivity implements OptInPromotionsView
{
    /**
     * Shared launcher instance that the static launch forwards to.
     */
    public static final Launcher Companion = new Launcher();
    /**
     * Index 0 is continueButton and index 1 is skipButton. The button getters read these indexes,
     * so the static block must fill them in this order.
     */
    public static final DelegatedProperty[] $$delegatedProperties;

    // Property descriptors handed to the bound view delegates
    static {
        DelegatedProperty[] properties = new DelegatedProperty[2];
        // Each reference records the owning class, the property name and the getter signature, and
        // is registered with PropertyReflection.property before being stored.
        DelegatedPropertyReference continueProperty = new DelegatedPropertyReference(OptInPromotionsActivity.class,
                "continueButton", "getContinueButton()Landroid/widget/Button;", 0);
        PropertyReflection.property(continueProperty);
        properties[0] = continueProperty;
        DelegatedPropertyReference skipProperty = new DelegatedPropertyReference(OptInPromotionsActivity.class,
                "skipButton", "getSkipButton()Landroid/widget/Button;", 0);
        PropertyReflection.property(skipProperty);
        properties[1] = skipProperty;
        $$delegatedProperties = properties;
    }

    public OptInPromotionsActivity()
    {

    }

    /**
     * Must be set, through setPresenter, before a button is clicked or Back is pressed. The click
     * handlers throw NullPointerException otherwise.
     */
    public OptInPromotionsPresenter presenter;
    /**
     * Binds the continue_button and skip view ids to this activity. getContinueButton and
     * getSkipButton read the views through these delegates.
     */
    public final PropertyDelegate continueButton$delegate = ViewBindings.bindView(this, ViewIds.continue_button);
    public final PropertyDelegate skipButton$delegate = ViewBindings.bindView(this, ViewIds.skip);
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The same id-to-view cache as in the exercise buttons, searching this activity's views.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        HashMap hashMap = this._$_findViewCache;
        View findViewById;
        if (hashMap != null) {
            findViewById = (View) hashMap.get(i);
            if (findViewById == null) {
                findViewById = findViewById(i);
                hashMap.put(i, findViewById);
            }
            return findViewById;
        }
        return null;
    }

    /**
     * Static entry point that forwards to Companion, which starts this activity from the given
     * one.
     */
    public static final void launch(Activity from) {
        Companion.launch(from);
    }

    public final OptInPromotionsPresenter getPresenter() {
        OptInPromotionsPresenter optInPromotionsPresenter = this.presenter;
        if (optInPromotionsPresenter != null) {
            return optInPromotionsPresenter;
        }
        throw null;
    }

    public final void setPresenter(OptInPromotionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectDependencies()
    {
        OptInPromotionsInjector.inject(this);
    }

    @Override
    public void initContentView()
    {
        setContentView(LayoutIds.activity_opt_in_promotions);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Replaces the default transition with the slide-in-right enter and slide-out-left exit
        // animations.
        overridePendingTransition(AnimIds.slide_in_right_enter, AnimIds.slide_out_left_exit);
        getContinueButton().setOnClickListener(view -> onContinueClicked());
        getSkipButton().setOnClickListener(view -> onSkipButtonClicked());
        // Sent on each onCreate, so a recreated activity reports the view again.
        getAnalyticsSender().sendOptInPromotionsViewed(OptInPromotionsSourcePage.onboarding_screen);
    }

    /**
     * Logs the declined toggle with the onboarding source page, then asks for the exit step
     * without calling sendOptIn.
     */
    public final void onSkipButtonClicked() {
        getAnalyticsSender().sendOptInPromotionsToogle(false, OptInPromotionsSourcePage.onboarding_screen);
        OptInPromotionsPresenter optInPromotionsPresenter = this.presenter;
        if (optInPromotionsPresenter != null) {
            optInPromotionsPresenter.loadNextStep(OnboardingStep.ExitStep.INSTANCE);
        } else {
            throw null;
        }
    }

    /**
     * Sends the opt-in before asking for the exit step. Unlike skip, no toggle analytics event is
     * sent from here.
     */
    public final void onContinueClicked() {
        OptInPromotionsPresenter optInPromotionsPresenter = this.presenter;
        if (optInPromotionsPresenter != null) {
            optInPromotionsPresenter.sendOptIn();
            optInPromotionsPresenter.loadNextStep(OnboardingStep.ExitStep.INSTANCE);
        } else {
            throw null;
        }
    }

    public final Button getContinueButton() {
        return (Button) this.continueButton$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final Button getSkipButton() {
        return (Button) this.skipButton$delegate.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * super is not called, so Back never just closes the screen. It logs a declined opt-in and
     * goes to the exit step like skip.
     */
    @Override
    public void onBackPressed() {
        onSkipButtonClicked();
    }

    /**
     * finish runs after navigation starts, so this screen leaves the back stack and Back from the
     * next step does not return here.
     */
    @Override
    public void openNextStep(OnboardingStep step) {
        OnboardingNavigator.toOnboardingStep(getNavigator(), this, step);
        finish();
    }

    /**
     * Starts this activity with an explicit intent from the given activity.
     */
    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Activity from) {
            from.startActivity(new Intent(from, OptInPromotionsActivity.class));
        }
    }
}
