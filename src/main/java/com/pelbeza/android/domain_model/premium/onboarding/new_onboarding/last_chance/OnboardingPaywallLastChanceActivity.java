/*
 * Shows the last-chance free-trial paywall in onboarding. initViews sets the layout, and the views
 * are reached through eleven bindings. onCreate starts the presenter and wires the skip and start
 * buttons, the toolbar and a list of seven features. displayScreen fades the sections in one after
 * another, from the title to the store reviews, by handing twelve callbacks to doDelayedList. The
 * remaining methods implement PaywallLastChanceView: showing or hiding the loading view, setting
 * the day count on the start button, skipping, uploading a purchase and moving on with
 * openNextStep, which also finishes this activity.
 */
package com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.last_chance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.domain_model.premium.onboarding.new_onboarding.BaseOnboardingPaywallActivity;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.pelbeza.android.R;
import unnamed.OnboardingRouter;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import unnamed.FeaturesAdapter;
import unnamed.OnboardingPaywallFeatureModel;
import unnamed.AndroidHelpersKt;
import kotlin.properties.ReadOnlyProperty;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import unnamed.OnboardingStep;
import unnamed.ViewBindings;
import unnamed.PaywallInjector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewExtensionsKt;
import kotlin.jvm.internal.Lambda;
import unnamed.PaywallLastChanceView;
import unnamed.FreeTrial;

public final class OnboardingPaywallLastChanceActivity extends BaseOnboardingPaywallActivity implements PaywallLastChanceView {
    /**
     * Property metadata with one entry per binding; each getter passes the entry at its own index,
     * so the array order and the getters must stay in step.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Each delegate holds only a view id from the constructor; the view is fetched when the
     * matching getter calls getValue.
     */
    public final ReadOnlyProperty contentViewBinding$delegate;
    public final ReadOnlyProperty disclaimerBinding$delegate;
    public final ReadOnlyProperty featuresRecyclerViewBinding$delegate;
    public final ReadOnlyProperty freeLabelBinding$delegate;
    public final ReadOnlyProperty lastChanceToolbarBinding$delegate;
    public final ReadOnlyProperty loadingViewBinding$delegate;
    public final ReadOnlyProperty premiumLabelBinding$delegate;
    public final ReadOnlyProperty skipButtonBinding$delegate;
    public final ReadOnlyProperty startFreeTrialButtonBinding$delegate;
    public final ReadOnlyProperty titleBinding$delegate;
    public final ReadOnlyProperty youWontBeChargedTodayLabelBinding$delegate;

    // Property metadata handed to the view binding delegates, indexed by binding.
    static {
        // The size of 11 matches the eleven binding fields, so a new binding needs a larger array
        // and an index of its own.
        KProperty[] properties = new KProperty[11];
        PropertyReference1Impl lastChanceToolbarProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "lastChanceToolbar", "getLastChanceToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        Reflection.property1(lastChanceToolbarProperty);
        // Indexes in order: 0 toolbar, 1 skip button, 2 start button, 3 disclaimer, 4 loading
        // view, 5 content view, 6 title, 7 premium label, 8 free label, 9 charge label, 10
        // features list.
        properties[0] = lastChanceToolbarProperty;
        PropertyReference1Impl skipButtonProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "skipButton", "getSkipButton()Landroid/view/View;", 0);
        Reflection.property1(skipButtonProperty);
        properties[1] = skipButtonProperty;
        PropertyReference1Impl startFreeTrialButtonProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "startFreeTrialButton", "getStartFreeTrialButton()Landroid/widget/Button;", 0);
        Reflection.property1(startFreeTrialButtonProperty);
        properties[2] = startFreeTrialButtonProperty;
        PropertyReference1Impl disclaimerProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "disclaimer", "getDisclaimer()Landroid/widget/TextView;", 0);
        Reflection.property1(disclaimerProperty);
        properties[3] = disclaimerProperty;
        PropertyReference1Impl loadingViewProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "loadingView", "getLoadingView()Landroid/view/View;", 0);
        Reflection.property1(loadingViewProperty);
        properties[4] = loadingViewProperty;
        PropertyReference1Impl contentViewProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "contentView", "getContentView()Landroidx/core/widget/NestedScrollView;", 0);
        Reflection.property1(contentViewProperty);
        properties[5] = contentViewProperty;
        PropertyReference1Impl titleProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "title", "getTitle()Landroid/view/View;", 0);
        Reflection.property1(titleProperty);
        properties[6] = titleProperty;
        PropertyReference1Impl premiumLabelProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "premiumLabel", "getPremiumLabel()Landroid/view/View;", 0);
        Reflection.property1(premiumLabelProperty);
        properties[7] = premiumLabelProperty;
        PropertyReference1Impl freeLabelProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "freeLabel", "getFreeLabel()Landroid/view/View;", 0);
        Reflection.property1(freeLabelProperty);
        properties[8] = freeLabelProperty;
        PropertyReference1Impl youWontBeChargedTodayLabelProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "youWontBeChargedTodayLabel", "getYouWontBeChargedTodayLabel()Landroid/view/View;", 0);
        Reflection.property1(youWontBeChargedTodayLabelProperty);
        properties[9] = youWontBeChargedTodayLabelProperty;
        PropertyReference1Impl featuresRecyclerViewProperty = new PropertyReference1Impl(OnboardingPaywallLastChanceActivity.class, "featuresRecyclerView", "getFeaturesRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0);
        Reflection.property1(featuresRecyclerViewProperty);
        properties[10] = featuresRecyclerViewProperty;
        $$delegatedProperties = properties;
    }

    public OnboardingPaywallLastChanceActivity() {
        // Each id is paired with a delegate here; no view is looked up until a getter runs.
        this.lastChanceToolbarBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_toolbar);
        this.skipButtonBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_skip_button);
        this.startFreeTrialButtonBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_buy);
        this.disclaimerBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_disclaimer);
        this.loadingViewBinding$delegate = ViewBindings.bindView(this, R.id.loading_view_background);
        this.contentViewBinding$delegate = ViewBindings.bindView(this, R.id.scroll_root);
        this.titleBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_title);
        this.premiumLabelBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_premium_label);
        this.freeLabelBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_free_label);
        this.youWontBeChargedTodayLabelBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_you_wont_be_charged_today_label);
        this.featuresRecyclerViewBinding$delegate = ViewBindings.bindView(this, R.id.onboarding_paywall_last_chance_features_list);
    }

    /**
     * Builds seven title and description pairs from string resources, in the order handed to
     * FeaturesAdapter; each string must resolve to non-null or its check throws.
     */
    public final List<OnboardingPaywallFeatureModel> buildFeatures() {
        String string = getString(R.string.access_to_1_language_course);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.access_to_1_language_course)");
        String string2 = getString(R.string.with_the_free_account_you_have_limited_access_to_only_one_course);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.with_…ccess_to_only_one_course)");
        // Only this first entry passes a drawable, R.drawable.ic_feature_check; the other six pass
        // 0 in that place.
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel = new OnboardingPaywallFeatureModel(string, string2, 0, R.drawable.ic_feature_check, 4, null);
        String string3 = getString(R.string.learn_together_with_native_speakers);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.learn…her_with_native_speakers)");
        String string4 = getString(R.string.improve_your_speaking_or_writing_skills_and_get_instant_feedback_from_native_speakers_in_the_pelbeza_community);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.impro…s_in_the_pelbeza_community)");
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel2 = new OnboardingPaywallFeatureModel(string3, string4, 0, 0, 12, null);
        String string5 = getString(R.string.unlock_all_lessons);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.unlock_all_lessons)");
        String string6 = getString(R.string.reach_your_goal_x_faster_with_video_pronunciation_and_grammar_lessons);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.reach…tion_and_grammar_lessons)");
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel3 = new OnboardingPaywallFeatureModel(string5, string6, 0, 0, 12, null);
        String string7 = getString(R.string.create_a_personalised_study_plan);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.creat…_personalised_study_plan)");
        String string8 = getString(R.string.learn_at_your_own_pace_track_your_progress_and_get_reminders);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.learn…ogress_and_get_reminders)");
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel4 = new OnboardingPaywallFeatureModel(string7, string8, 0, 0, 12, null);
        String string9 = getString(R.string.ai_powered_vocabulary_and_grammar_training);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.ai_po…ary_and_grammar_training)");
        String string10 = getString(R.string.revise_what_you_have_learned_whenever_you_want_to_strengthen_your_memory);
        Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.revis…o_strengthen_your_memory)");
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel5 = new OnboardingPaywallFeatureModel(string9, string10, 0, 0, 12, null);
        String string11 = getString(R.string.learn_anywhere_with_the_offline_mode);
        Intrinsics.checkNotNullExpressionValue(string11, "getString(R.string.learn…re_with_the_offline_mode)");
        String string12 = getString(R.string.download_all_lessons_to_learn_on_the_go);
        Intrinsics.checkNotNullExpressionValue(string12, "getString(R.string.downl…ssons_to_learn_on_the_go)");
        OnboardingPaywallFeatureModel onboardingPaywallFeatureModel6 = new OnboardingPaywallFeatureModel(string11, string12, 0, 0, 12, null);
        String string13 = getString(R.string.tiered_plan_privilage_languages);
        Intrinsics.checkNotNullExpressionValue(string13, "getString(R.string.tiere…plan_privilage_languages)");
        String string14 = getString(R.string.get_access_to_all_content_on_pelbeza_and_learn_multiple_languages);
        Intrinsics.checkNotNullExpressionValue(string14, "getString(R.string.get_a…learn_multiple_languages)");
        // The seventh pair is built inline inside listOf, after the six named entries.
        return CollectionsKt.listOf(new OnboardingPaywallFeatureModel[]{onboardingPaywallFeatureModel, onboardingPaywallFeatureModel2, onboardingPaywallFeatureModel3, onboardingPaywallFeatureModel4, onboardingPaywallFeatureModel5, onboardingPaywallFeatureModel6, new OnboardingPaywallFeatureModel(string13, string14, 0, 0, 12, null)});
    }

    public final NestedScrollView getContentView() {
        // Each getter reads its delegate with the metadata at the index set in the static block,
        // here 5 for contentView; a wrong index hands the delegate another property's metadata.
        return (NestedScrollView) this.contentViewBinding$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final TextView getDisclaimer() {
        return (TextView) this.disclaimerBinding$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final RecyclerView getFeaturesRecyclerView() {
        return (RecyclerView) this.featuresRecyclerViewBinding$delegate.getValue(this, $$delegatedProperties[10]);
    }

    public final View getFreeLabel() {
        return (View) this.freeLabelBinding$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final Toolbar getLastChanceToolbar() {
        return (Toolbar) this.lastChanceToolbarBinding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final View getLoadingView() {
        return (View) this.loadingViewBinding$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final View getPremiumLabel() {
        return (View) this.premiumLabelBinding$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final View getSkipButton() {
        return (View) this.skipButtonBinding$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final Button getStartFreeTrialButton() {
        return (Button) this.startFreeTrialButtonBinding$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final View getTitleView() {
        return (View) this.titleBinding$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final View getYouWontBeChargedTodayLabel() {
        return (View) this.youWontBeChargedTodayLabelBinding$delegate.getValue(this, $$delegatedProperties[9]);
    }

    /**
     * Wires clicks, the toolbar and the feature list; the views must be reachable through their
     * bindings when this runs.
     */
    public final void setupViews() {
        getSkipButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The skip button and skipScreen both end in the presenter's onSkipLastChance.
                OnboardingPaywallLastChanceActivity.this.getPresenter().onSkipLastChance();
            }
        });
        getStartFreeTrialButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // purchase is not declared in this class and comes from what it extends or
                // implements.
                OnboardingPaywallLastChanceActivity.this.purchase();
            }
        });
        // The toolbar is set up with a white background colour resource.
        setUpToolbar(getLastChanceToolbar(), R.color.white_background);
        // Ties the toolbar's elevation to scrolling of the content view, so both bindings are read
        // here.
        ViewExtensionsKt.setElevationOnNestedScroll(getContentView(), getLastChanceToolbar());
        RecyclerView featuresRecyclerView = getFeaturesRecyclerView();
        // A vertical list of the features from buildFeatures, with the adapter built afresh each
        // time setupViews runs.
        featuresRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        featuresRecyclerView.setAdapter(new FeaturesAdapter(this, buildFeatures()));
    }

    @Override
    public void displayScreen() {
        // Each local class wraps one fade as a Function0 so it can go into the list below; invoke
        // returns Unit.INSTANCE because Function0 must return an object.
        final class ShowTitle extends Lambda implements Function0 {
            public ShowTitle() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getTitleView(), 0L, 1, null);
            }
        }
        // Fades the premium and free labels in the same step, so they appear together.
        final class ShowPremiumAndFreeLabels extends Lambda implements Function0 {
            public ShowPremiumAndFreeLabels() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getPremiumLabel(), 0L, 1, null);
                ViewExtensionsKt.fadeIn$default(getFreeLabel(), 0L, 1, null);
            }
        }
        // The feature list fades in as one view, not row by row.
        final class ShowFeatures extends Lambda implements Function0 {
            public ShowFeatures() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getFeaturesRecyclerView(), 0L, 1, null);
            }
        }
        // The start button fades in only after the title, the labels and the features.
        final class ShowStartFreeTrialButton extends Lambda implements Function0 {
            public ShowStartFreeTrialButton() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getStartFreeTrialButton(), 0L, 1, null);
            }
        }
        final class ShowYouWontBeCharged extends Lambda implements Function0 {
            public ShowYouWontBeCharged() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getYouWontBeChargedTodayLabel(), 0L, 1, null);
            }
        }
        final class ShowDisclaimer extends Lambda implements Function0 {
            public ShowDisclaimer() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getDisclaimer(), 0L, 1, null);
            }
        }
        // From here on, the views come from getCommonArea getters that are not declared in this
        // class.
        final class ShowHowFreeTrialWorks extends Lambda implements Function0 {
            public ShowHowFreeTrialWorks() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaHowFreeTrialWorks(), 0L, 1, null);
            }
        }
        final class ShowWhyPeopleLoveItTitle extends Lambda implements Function0 {
            public ShowWhyPeopleLoveItTitle() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaWhyPeopleLoveItTitle(), 0L, 1, null);
            }
        }
        final class ShowDarkStarsRating extends Lambda implements Function0 {
            public ShowDarkStarsRating() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaDarkStarsRating(), 0L, 1, null);
            }
        }
        final class ShowPlayStoreCommentsViewPager extends Lambda implements Function0 {
            public ShowPlayStoreCommentsViewPager() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaPlayStoreCommentsViewPager(), 0L, 1, null);
            }
        }
        final class ShowPlayStoreCommentsPagerIndicator extends Lambda implements Function0 {
            public ShowPlayStoreCommentsPagerIndicator() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaPlayStoreCommentsPagerIndicator(), 0L, 1, null);
            }
        }
        // The last of the twelve callbacks; the list starts with ShowTitle and ends here, and 300L
        // is passed to doDelayedList along with it.
        final class ShowPlayStoreReviews extends Lambda implements Function0 {
            public ShowPlayStoreReviews() {
                super(0);
            }

            @Override
            public Object invoke() {
                fadeIn();
                return Unit.INSTANCE;
            }

            public final void fadeIn() {
                ViewExtensionsKt.fadeIn$default(getCommonAreaPlayStoreReviews(), 0L, 1, null);
            }
        }
        // Fade the screen sections in one after another.
        AndroidHelpersKt.doDelayedList(CollectionsKt.listOf(new Function0[]{new ShowTitle(), new ShowPremiumAndFreeLabels(), new ShowFeatures(), new ShowStartFreeTrialButton(), new ShowYouWontBeCharged(), new ShowDisclaimer(), new ShowHowFreeTrialWorks(), new ShowWhyPeopleLoveItTitle(), new ShowDarkStarsRating(), new ShowPlayStoreCommentsViewPager(), new ShowPlayStoreCommentsPagerIndicator(), new ShowPlayStoreReviews()}), 300L);
    }

    @Override
    public TextView getPriceDisclaimerLabel() {
        // The disclaimer TextView also serves as the price disclaimer label the interface asks
        // for.
        return getDisclaimer();
    }

    @Override
    public SourcePage getSourcePage() {
        // Reports this screen as free_trial_last_chance to whatever reads getSourcePage.
        return SourcePage.free_trial_last_chance;
    }

    @Override
    public void hideLoading() {
        // Hides the loading background with makeGone; showLoading makes it visible again.
        ViewExtensionsKt.makeGone(getLoadingView());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter is initialised before setupViews attaches the click listeners and the
        // feature list.
        getPresenter().init();
        setupViews();
    }

    @Override
    public void openNextStep(OnboardingStep onboardingStep) {
        Intrinsics.checkNotNullParameter(onboardingStep, "step");
        OnboardingRouter.toOnboardingStep(getNavigator(), this, onboardingStep);
        // finish after routing removes this paywall, so going back does not return to it.
        finish();
    }

    @Override
    public void showLoading() {
        ViewExtensionsKt.makeVisible(getLoadingView());
    }

    @Override
    public void skipScreen() {
        // Skipping through the view interface goes down the same path as the skip button.
        getPresenter().onSkipLastChance();
    }

    @Override
    public void injectDependencies() {
        PaywallInjector.inject(this);
    }

    @Override
    public void updateScreenCopy(FreeTrial freeTrial) {
        Intrinsics.checkNotNullParameter(freeTrial, "period");
        // Example: a FreeTrial whose getDays is 7 gives "7", which is formatted into
        // free_trial_start_your_x_day as the button text.
        String valueOf = String.valueOf(freeTrial.getDays());
        getStartFreeTrialButton().setText(getString(R.string.free_trial_start_your_x_day, new Object[]{valueOf}));
    }

    @Override
    public void updateSubscriptionToServer() {
        // The upload itself is left to the presenter's uploadPurchaseToServer.
        getPresenter().uploadPurchaseToServer();
    }

    @Override
    public void initViews() {
        // Content view for the screen; setupViews and the fades in displayScreen reach its views
        // through the bindings.
        setContentView(R.layout.experiment_onboarding_paywall_last_chance_activity);
    }
}
