/*
 * Shows the result screen after a learning activity: a pass or fail title and subtitle, an
 * activity icon, an optional premium panel, an optional study plan reward card and, on a pass,
 * confetti. The static newInstance stores the score evaluator, icon, component type, learning
 * language and vocab flag in the fragment arguments, and the fragment reads them back later.
 * onAttach injects the presenter and the discount test, and onViewCreated binds every view before
 * telling the presenter. From then on the presenter drives the screen through the view callbacks.
 * The continue button reports to an external listener, and the premium panel opens the paywall.
 */
package com.pelbeza.android.ui.reward;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.anim.PelbezaSpringAnimator;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.reward.ActivityScoreEvaluator;
import com.pelbeza.android.di.InjectionUtilsKt;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.extension.LazyKt;
import com.pelbeza.android.module.presentation.RewardFragmentPresentationModule;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.reward.RewardFragmentPresenter;
import com.pelbeza.android.presentation.reward.RewardFragmentView;
import com.pelbeza.android.presentation.reward.StudyPlanRewardView;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.studyplan.reward.StudyPlanRewardCard;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import nl.dionsegijn.konfetti.ParticleSystem;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import nl.dionsegijn.konfetti.models.Size;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.TuplesKt;

/**
 * Implements three view interfaces so that inject can hand this one object to the presentation
 * module in each role, and every presenter callback lands here.
 */
public final class RewardFragment extends BaseFragment implements UserLoadedView, RewardFragmentView, StudyPlanRewardView {
    /**
     * Holds one entry describing the activityScoreEvaluator property, and
     * getActivityScoreEvaluator reads entry 0 before taking the lazy value.
     */
    static final KProperty[] propertyReferences = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RewardFragment.class), "activityScoreEvaluator", "getActivityScoreEvaluator()Lcom/pelbeza/android/common/reward/ActivityScoreEvaluator;"))};
    public static final Companion Companion;
    /**
     * Each pair holds two string resource ids, the panel title first and the subtitle second; the
     * discount title is formatted with the discount amount.
     */
    private static final Pair<Integer, Integer> premiumBannerNoDiscountTitles;
    private static final Pair<Integer, Integer> premiumBannerDiscountTitles;
    /**
     * Titles and subtitles are stored in pairs so that a random index picks a matching title and
     * subtitle.
     */
    private static final List<Pair<Integer, Integer>> passedExerciseMessages;
    private static final List<Pair<Integer, Integer>> failedExerciseMessages;
    /**
     * Maps view ids to views found under getView(); it is created on the first lookup and emptied
     * in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Reads the evaluator from the arguments on first access and reuses it afterwards, so the
     * arguments must already be set (newInstance does this) before populateUI or startAnimations
     * need it.
     */
    private final Lazy activityScoreEvaluatorLazy = LazyKt.unsafeLazy(() -> BundleHelper.getScoreEvaluator(this.getArguments()));
    /**
     * Set by the members injector during onAttach; getPresenter throws
     * UninitializedPropertyAccessException if it is read before then.
     */
    public RewardFragmentPresenter presenter;
    /**
     * This and the view fields below are assigned only in initViews, so any callback that runs
     * before onViewCreated throws on its uninitialized-property check.
     */
    private Button continueButton;
    private ImageView activityIcon;
    private ImageView iconBackground;
    private View premiumPanel;
    private View progressBar;
    private View rootContainer;
    private KonfettiView viewKonfetti;
    private TextView title;
    private TextView subtitle;
    private TextView premiumPanelTitle;
    private TextView premiumPanelSubtitle;
    /**
     * Injected together with the presenter and read each time the premium panel title or subtitle
     * is built.
     */
    public DiscountAbTest discountAbTest;
    /**
     * May stay null; onContinueClicked then ignores the click.
     */
    private RewardScreenActionsListener rewardActionsListener;
    private StudyPlanRewardCard studyPlanRewardCard;

    /**
     * Throws instead of returning null when injection has not happened yet.
     */
    public final RewardFragmentPresenter getPresenter() {
        final RewardFragmentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return presenter;
    }

    /**
     * Rejects null, so the field cannot be cleared through this setter.
     */
    public final void setPresenter(final RewardFragmentPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    public final DiscountAbTest getDiscountAbTest() {
        final DiscountAbTest discountAbTest = this.discountAbTest;
        if (discountAbTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
        }
        return discountAbTest;
    }

    public final void setDiscountAbTest(final DiscountAbTest discountAbTest) {
        Intrinsics.checkNotNullParameter(discountAbTest, "<set-?>");
        this.discountAbTest = discountAbTest;
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Injecting in onAttach makes the presenter available before onCreateView and
        // onViewCreated run.
        final MainModuleComponent mainModuleComponent = InjectionUtilsKt.getMainModuleComponent(context);
        this.inject(mainModuleComponent);
    }

    private final void inject(final MainModuleComponent mainModuleComponent) {
        // Passes this fragment to the module once per view role, and the resulting component fills
        // in the presenter and discountAbTest fields.
        mainModuleComponent.getRewardFragmentPresentationComponent(new RewardFragmentPresentationModule((RewardFragmentView)this, (UserLoadedView)this, (StudyPlanRewardView)this)).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_reward, viewGroup, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // initViews has to come first, because the presenter may call back into methods that use
        // the view fields straight away.
        this.initViews(view);
        final RewardFragmentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        presenter.onViewCreated();
    }

    @Override
    public void onDestroyView() {
        final RewardFragmentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Stops the presenter before the view is torn down, so it does not call back into views
        // that are being destroyed.
        presenter.onDestroy();
        super.onDestroyView();
        // Empties the view cache so a recreated view hierarchy does not get views from the
        // destroyed one.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void showPremiumPanel() {
        final TextView premiumPanelTitle = this.premiumPanelTitle;
        if (premiumPanelTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanelTitle");
        }
        // Title and subtitle are rebuilt on every call, so they follow the current state of the
        // discount test.
        premiumPanelTitle.setText(this.buildPremiumPanelTitle());
        final TextView premiumPanelSubtitle = this.premiumPanelSubtitle;
        if (premiumPanelSubtitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanelSubtitle");
        }
        premiumPanelSubtitle.setText(this.buildPremiumPanelSubtitle());
        final View premiumPanel = this.premiumPanel;
        if (premiumPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanel");
        }
        // Reverses the gone state that initViews sets.
        ViewUtilsKt.visible(premiumPanel);
    }

    @Override
    public void showLoading() {
        final View progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        ViewUtilsKt.visible(progressBar);
        final View rootContainer = this.rootContainer;
        if (rootContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootContainer");
        }
        // Makes the content invisible while it stays laid out; hideLoading fades it back in.
        rootContainer.setAlpha(0.0f);
    }

    @Override
    public void hideLoading() {
        final View progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }
        ViewUtilsKt.gone(progressBar);
        final View rootContainer = this.rootContainer;
        if (rootContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootContainer");
        }
        // Animates from whatever alpha the container currently has up to 1, using the default
        // duration.
        rootContainer.animate().alpha(1.0f).start();
    }

    @Override
    public void hidePremiumPanel() {
        final View premiumPanel = this.premiumPanel;
        if (premiumPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanel");
        }
        ViewUtilsKt.gone(premiumPanel);
    }

    @Override
    public void populateUI() {
        // Picks the pair once so that the title and subtitle below come from the same index.
        final Pair<String, String> pickRandomMessages = this.pickRandomMessages(this.getActivityScoreEvaluator().isExercisePassed());
        final Button continueButton = this.continueButton;
        if (continueButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }
        ViewUtilsKt.visible(continueButton);
        final Button continueButton2 = this.continueButton;
        if (continueButton2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }
        continueButton2.setText(this.getContinueButtonText());
        final ImageView activityIcon = this.activityIcon;
        if (activityIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        // getContext() is null when the fragment is detached, and that case throws a
        // NullPointerException here.
        final Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        activityIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.language_flag_progress)));
        final ImageView activityIcon2 = this.activityIcon;
        if (activityIcon2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        // The icon depends on both the component type and the activity icon stored in the
        // arguments.
        activityIcon2.setImageResource(this.getActivityIconResId());
        final TextView title = this.title;
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        title.setText(pickRandomMessages.getFirst());
        final TextView subtitle = this.subtitle;
        if (subtitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitle");
        }
        subtitle.setText(pickRandomMessages.getSecond());
    }

    @Override
    public void startAnimations() {
        this.prepareIconsForAnimation();
        final ImageView iconBackground = this.iconBackground;
        if (iconBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackground");
        }
        final View view = iconBackground;
        // Bounces the background up from the zero scale that prepareIconsForAnimation just set.
        PelbezaSpringAnimator.bounce(view, (PelbezaSpringAnimator.SpringBounce)PelbezaSpringAnimator.SpringBounce.MediumMedium.INSTANCE);
        this.animateActivityIcon();
        // Confetti appears only on a pass; a failed exercise still gets the icon animations.
        if (this.getActivityScoreEvaluator().isExercisePassed()) {
            this.showConfetti();
        }
    }

    @Override
    public void onUserLoaded(final User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        final RewardFragmentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Adds the learning language from the arguments to the loaded user before handing both to
        // the presenter.
        presenter.onUserLoaded(user, BundleHelper.getLearningLanguage(this.getArguments()));
    }

    /**
     * Takes only a non-null listener, and that listener then receives every continue click.
     */
    public final void setRewardActionsListener(final RewardScreenActionsListener rewardActionsListener) {
        Intrinsics.checkNotNullParameter(rewardActionsListener, "listener");
        this.rewardActionsListener = rewardActionsListener;
    }

    @Override
    public void onDailyReward() {
        final StudyPlanRewardCard studyPlanRewardCard = this.studyPlanRewardCard;
        if (studyPlanRewardCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanRewardCard");
        }
        // Makes the card visible before it fills in its daily content.
        ViewUtilsKt.visible(studyPlanRewardCard);
        final StudyPlanRewardCard studyPlanRewardCard2 = this.studyPlanRewardCard;
        if (studyPlanRewardCard2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanRewardCard");
        }
        studyPlanRewardCard2.showDailyReward();
    }

    @Override
    public void onWeeklyReward(final String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        final StudyPlanRewardCard studyPlanRewardCard = this.studyPlanRewardCard;
        if (studyPlanRewardCard == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanRewardCard");
        }
        ViewUtilsKt.visible(studyPlanRewardCard);
        final StudyPlanRewardCard studyPlanRewardCard2 = this.studyPlanRewardCard;
        if (studyPlanRewardCard2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanRewardCard");
        }
        // Same as onDailyReward, except the card also receives the user name for the weekly
        // message.
        studyPlanRewardCard2.showWeeklyReward(username);
    }

    /**
     * Every lookup is checked for null and each result is cast to its field type, so a missing id
     * or a wrong view type in the layout throws here.
     */
    private final void initViews(final View view) {
        final View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "root.findViewById(R.id.title)");
        this.title = (TextView)titleView;
        final View subtitleView = view.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "root.findViewById(R.id.subtitle)");
        this.subtitle = (TextView)subtitleView;
        final View progressBarView = view.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "root.findViewById(R.id.progress_bar)");
        this.progressBar = progressBarView;
        final View activityIconView = view.findViewById(R.id.activity_icon);
        Intrinsics.checkNotNullExpressionValue(activityIconView, "root.findViewById(R.id.activity_icon)");
        this.activityIcon = (ImageView)activityIconView;
        final View iconBackgroundView = view.findViewById(R.id.icon_background);
        Intrinsics.checkNotNullExpressionValue(iconBackgroundView, "root.findViewById(R.id.icon_background)");
        this.iconBackground = (ImageView)iconBackgroundView;
        final View continueButtonView = view.findViewById(R.id.continue_button);
        Intrinsics.checkNotNullExpressionValue(continueButtonView, "root.findViewById(R.id.continue_button)");
        this.continueButton = (Button)continueButtonView;
        // The premium panel is whatever view has the upgrade_button id, and that whole view takes
        // the click.
        final View premiumPanelView = view.findViewById(R.id.upgrade_button);
        Intrinsics.checkNotNullExpressionValue(premiumPanelView, "root.findViewById(R.id.upgrade_button)");
        this.premiumPanel = premiumPanelView;
        final View premiumPanelTitleView = view.findViewById(R.id.premium_card_title);
        Intrinsics.checkNotNullExpressionValue(premiumPanelTitleView, "root.findViewById(R.id.premium_card_title)");
        this.premiumPanelTitle = (TextView)premiumPanelTitleView;
        final View premiumPanelSubtitleView = view.findViewById(R.id.premium_card_subtitle);
        Intrinsics.checkNotNullExpressionValue(premiumPanelSubtitleView, "root.findViewById(R.id.premium_card_subtitle)");
        this.premiumPanelSubtitle = (TextView)premiumPanelSubtitleView;
        final View konfettiView = view.findViewById(R.id.view_konfetti);
        Intrinsics.checkNotNullExpressionValue(konfettiView, "root.findViewById(R.id.view_konfetti)");
        this.viewKonfetti = (KonfettiView)konfettiView;
        final View rootContainerView = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(rootContainerView, "root.findViewById(R.id.container)");
        this.rootContainer = rootContainerView;
        final View studyPlanRewardCardView = view.findViewById(R.id.study_plan_reward);
        Intrinsics.checkNotNullExpressionValue(studyPlanRewardCardView, "root.findViewById(R.id.study_plan_reward)");
        this.studyPlanRewardCard = (StudyPlanRewardCard)studyPlanRewardCardView;
        final View premiumPanel = this.premiumPanel;
        if (premiumPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanel");
        }
        // The panel stays hidden until the presenter calls showPremiumPanel.
        ViewUtilsKt.gone(premiumPanel);
        final View premiumPanel2 = this.premiumPanel;
        if (premiumPanel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("premiumPanel");
        }
        premiumPanel2.setOnClickListener(clickedView -> this.onUpgradeClicked());
        final Button continueButton = this.continueButton;
        if (continueButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }
        // Both click listeners go through the fragment methods, so the handlers can be changed
        // without touching the layout.
        continueButton.setOnClickListener(clickedView -> this.onContinueClicked());
    }

    /**
     * Scaling to zero before making the icons visible keeps them from showing at full size for a
     * frame before the animation starts.
     */
    private final void prepareIconsForAnimation() {
        final ImageView iconBackground = this.iconBackground;
        if (iconBackground == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackground");
        }
        iconBackground.setScaleX(0.0f);
        final ImageView iconBackground2 = this.iconBackground;
        if (iconBackground2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackground");
        }
        iconBackground2.setScaleY(0.0f);
        final ImageView activityIcon = this.activityIcon;
        if (activityIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        activityIcon.setScaleX(0.0f);
        final ImageView activityIcon2 = this.activityIcon;
        if (activityIcon2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        activityIcon2.setScaleY(0.0f);
        final ImageView iconBackground3 = this.iconBackground;
        if (iconBackground3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iconBackground");
        }
        ViewUtilsKt.visible(iconBackground3);
        final ImageView activityIcon3 = this.activityIcon;
        if (activityIcon3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        ViewUtilsKt.visible(activityIcon3);
    }

    private final int getActivityIconResId() {
        final ComponentType componentType = BundleHelper.getComponentType(this.getArguments());
        // Throws if the arguments hold no component type.
        Intrinsics.checkNotNullExpressionValue(componentType, "BundleHelper.getComponentType(arguments)");
        return UIOnboardingType.Companion.obtainOnboardingType(componentType, BundleHelper.getActivityIcon(this.getArguments())).getResourceId();
    }

    private final String getContinueButtonText() {
        // Chooses between two button labels using the vocab flag in the arguments.
        return this.getString(BundleHelper.isComingFromVocab(this.getArguments()) ? R.string.reward_continue_vocab : R.string.reward_continue);
    }

    /**
     * passed selects the passed or the failed list. Example: with the five passed pairs, nextInt(5)
     * returns 0 to 4, and that index picks both title and subtitle.
     */
    private final Pair<String, String> pickRandomMessages(final boolean passed) {
        Object messages;
        if (passed) {
            messages = RewardFragment.passedExerciseMessages;
        }
        else {
            messages = RewardFragment.failedExerciseMessages;
        }
        // nextInt needs a positive bound, and both lists are non-empty (five passed and three
        // failed), so the index is always valid.
        final int nextInt = new Random().nextInt(((List)messages).size());
        return new Pair<String, String>(this.getString(((Number)((Pair)((List<Pair>)messages).get(nextInt)).getFirst()).intValue()), this.getString(((Number)((Pair)((List<Pair>)messages).get(nextInt)).getSecond()).intValue()));
    }

    private final String buildPremiumPanelTitle() {
        final DiscountAbTest discountAbTest = this.discountAbTest;
        if (discountAbTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
        }
        // When the discount is on, the title is formatted with the discount amount as its single
        // argument; otherwise the plain default title is used.
        if (discountAbTest.isDiscountOn()) {
            final int titleResId = RewardFragment.premiumBannerDiscountTitles.getFirst();
            final Object[] array = new Object[1];
            final DiscountAbTest discountAbTest2 = this.discountAbTest;
            if (discountAbTest2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
            }
            array[0] = discountAbTest2.getDiscountAmount();
            final String panelTitle = this.getString(titleResId, array);
            Intrinsics.checkNotNullExpressionValue(panelTitle, "getString(PREMIUM_BANNER\u2026untAbTest.discountAmount)");
            return panelTitle;
        }
        final String panelTitle = this.getString(RewardFragment.premiumBannerNoDiscountTitles.getFirst());
        Intrinsics.checkNotNullExpressionValue(panelTitle, "getString(PREMIUM_BANNER_NO_DISCOUNT_TITLES.first)");
        return panelTitle;
    }

    private final String buildPremiumPanelSubtitle() {
        final DiscountAbTest discountAbTest = this.discountAbTest;
        if (discountAbTest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("discountAbTest");
        }
        // Checks the same flag as the title, so the title and subtitle always come from the same
        // pair.
        if (discountAbTest.isDiscountOn()) {
            final String panelSubtitle = this.getString(RewardFragment.premiumBannerDiscountTitles.getSecond());
            Intrinsics.checkNotNullExpressionValue(panelSubtitle, "getString(PREMIUM_BANNER_DISCOUNT_TITLES.second)");
            return panelSubtitle;
        }
        final String panelSubtitle = this.getString(RewardFragment.premiumBannerNoDiscountTitles.getSecond());
        Intrinsics.checkNotNullExpressionValue(panelSubtitle, "getString(PREMIUM_BANNER\u2026O_DISCOUNT_TITLES.second)");
        return panelSubtitle;
    }

    private final void animateActivityIcon() {
        final ImageView activityIcon = this.activityIcon;
        if (activityIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activityIcon");
        }
        // The icon grows from scale 0 to 1 after a 250 ms delay over 500 ms with a bounce, so it
        // settles 750 ms after the call, a short while after the background starts to bounce.
        activityIcon.animate().scaleY(1.0f).scaleX(1.0f).setStartDelay(250L).setDuration(500L).setInterpolator(new BounceInterpolator()).start();
    }

    private final void openPaywall() {
        final Navigator mNavigator = this.mNavigator;
        final Activity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Uses merch_banner as the source page, and requireActivity throws if the fragment is not
        // attached.
        mNavigator.openPaywallScreen(requireActivity, SourcePage.merch_banner);
    }

    final void onUpgradeClicked() {
        this.openPaywall();
    }

    final void onContinueClicked() {
        final RewardScreenActionsListener rewardActionsListener = this.rewardActionsListener;
        // Without a listener the click is dropped quietly.
        if (rewardActionsListener != null) {
            rewardActionsListener.onContinueClicked();
        }
    }

    private final void showConfetti() {
        final KonfettiView viewKonfetti = this.viewKonfetti;
        if (viewKonfetti == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewKonfetti");
        }
        // particle size 12; the mass keeps its default of 5
        final ParticleSystem particleSystem = viewKonfetti.build().addColors(this.getColor(R.color.reward_confetti_blue), this.getColor(R.color.reward_confetti_green), this.getColor(R.color.reward_confetti_yellow)).setDirection(0.0, 359.0).setSpeed(4.0f, 5.0f).setFadeOutEnabled(true).setTimeToLive(2000L).addShapes(Shape.RECT, Shape.CIRCLE).addSizes(new Size(12, 5.0f));
        final KonfettiView viewKonfetti2 = this.viewKonfetti;
        if (viewKonfetti2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewKonfetti");
        }
        particleSystem.setPosition(-50.0f, Float.valueOf(viewKonfetti2.getWidth() + 50.0f), -50.0f, Float.valueOf(-50.0f)).streamFor(50, 5000L);
    }

    /**
     * Throws a NullPointerException when the fragment has no context.
     */
    private final int getColor(final int colorRes) {
        final Context context = this.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        return ContextCompat.getColor(context, colorRes);
    }

    private final ActivityScoreEvaluator getActivityScoreEvaluator() {
        final Lazy activityScoreEvaluatorLazy = this.activityScoreEvaluatorLazy;
        final KProperty kProperty = RewardFragment.propertyReferences[0];
        // The first access runs the lazy initializer, and later calls return the same instance.
        return (ActivityScoreEvaluator)activityScoreEvaluatorLazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Looks in the cache first and then in the current root view, and returns null when there is
     * no view yet. A null lookup result is stored as well, but it fails the cache check and is
     * looked up again on the next call.
     */
    public View _$_findCachedViewById(final int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            final View rootView = this.getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    static {
        Companion = new Companion(null);
        premiumBannerNoDiscountTitles = TuplesKt.to(R.string.merchandise_banner_default, R.string.reward_premium_banner_subtitle);
        premiumBannerDiscountTitles = TuplesKt.to(R.string.merchandise_banner_discount, R.string.limited_time_discount_suffix);
        // Five passed pairs, so the random index runs from 0 to 4.
        passedExerciseMessages = CollectionsKt.listOf(new Pair[] { TuplesKt.to(Integer.valueOf(R.string.reward_passed_title_1), Integer.valueOf(R.string.reward_passed_subtitle_1)), TuplesKt.to(Integer.valueOf(R.string.reward_passed_title_2), Integer.valueOf(R.string.reward_passed_subtitle_2)), TuplesKt.to(Integer.valueOf(R.string.reward_passed_title_3), Integer.valueOf(R.string.reward_passed_subtitle_3)), TuplesKt.to(Integer.valueOf(R.string.reward_passed_title_4), Integer.valueOf(R.string.reward_passed_subtitle_4)), TuplesKt.to(Integer.valueOf(R.string.reward_passed_title_5), Integer.valueOf(R.string.reward_passed_subtitle_5)) });
        // Three failed pairs, so the random index runs from 0 to 2.
        failedExerciseMessages = CollectionsKt.listOf(new Pair[] { TuplesKt.to(Integer.valueOf(R.string.reward_failed_title_1), Integer.valueOf(R.string.reward_failed_subtitle_1)), TuplesKt.to(Integer.valueOf(R.string.reward_failed_title_2), Integer.valueOf(R.string.reward_failed_subtitle_2)), TuplesKt.to(Integer.valueOf(R.string.reward_failed_title_3), Integer.valueOf(R.string.reward_failed_subtitle_3)) });
    }

    /**
     * Static entry point that hands all arguments to the companion unchanged.
     */
    public static RewardFragment newInstance(final boolean fromVocabShowDone, final ActivityScoreEvaluator activityScoreEvaluator, final ComponentIcon activityIcon, final ComponentType componentType, final Language learningLanguage) {
        return Companion.newInstance(fromVocabShowDone, activityScoreEvaluator, activityIcon, componentType, learningLanguage);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Rejects a null evaluator, icon, component type or language. It writes all five values
         * into a new arguments bundle, which the lazy evaluator, the icon, the button text and
         * onUserLoaded read back later.
         */
        public final RewardFragment newInstance(final boolean fromVocabShowDone, final ActivityScoreEvaluator activityScoreEvaluator, final ComponentIcon activityIcon, final ComponentType componentType, final Language learningLanguage) {
            Intrinsics.checkNotNullParameter(activityScoreEvaluator, "activityScoreEvaluator");
            Intrinsics.checkNotNullParameter(activityIcon, "activityIcon");
            Intrinsics.checkNotNullParameter(componentType, "componentType");
            Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
            final RewardFragment rewardFragment = new RewardFragment();
            final Bundle arguments = new Bundle();
            BundleHelper.putScoreEvaluator(arguments, activityScoreEvaluator);
            BundleHelper.putFromVocabShowDone(arguments, fromVocabShowDone);
            BundleHelper.putActivityIcon(arguments, activityIcon);
            BundleHelper.putComponentType(arguments, componentType);
            BundleHelper.putLearningLanguage(arguments, learningLanguage);
            // Setting arguments here means they survive fragment recreation, unlike constructor
            // parameters.
            rewardFragment.setArguments(arguments);
            return rewardFragment;
        }

    }
}
