/*
 * Drives the reward screen shown after an activity: on creation it shows loading, starts loading
 * the finished activity with its exercises, fires a progress sync whose results are ignored, and
 * may start a day-zero discount. Load results go to observer classes that get the view, the idling
 * holder and the repositories they need, so this presenter only starts work and keeps each
 * subscription through addSubscription. Button clicks pass through a referral-dialog check that,
 * when the feature flag asks for it, replaces the button's normal action.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.domain.navigation.LoadNextComponentUseCase;
import com.pelbeza.android.domain.progress.SyncProgressUseCase;
import com.pelbeza.android.repository.ab_test.DayZero50DiscountAbTest;
import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.feature_flag.ReferralProgrammeFeatureFlag;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.vocab.VocabRepository;

public final class RewardPresenter extends BasePresenter {

    private final IdlingResourceHolder idlingResourceHolder;
    private final RewardView rewardView;
    private final SyncProgressUseCase syncProgressUseCase;
    private final LoadActivityWithExerciseUseCase loadActivityWithExerciseUseCase;
    private final LoadNextComponentUseCase loadNextComponentUseCase;
    private final UserRepository userRepository;
    private final DayZero50DiscountAbTest dayZero50DiscountAbTest;
    private final Discount50D2AnnualAbTest discount50D2AnnualAbTest;
    private final ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag;
    private final SessionPreferencesDataSource sessionPreferences;
    private final VocabRepository vocabRepository;

    public RewardPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, IdlingResourceHolder idlingResourceHolder,
                           RewardView view, SyncProgressUseCase syncProgressUseCase,
                           LoadActivityWithExerciseUseCase loadActivityUseCase,
                           LoadNextComponentUseCase loadNextComponentUseCase, UserRepository userRepository,
                           DayZero50DiscountAbTest dayZero50DiscountAbTest,
                           Discount50D2AnnualAbTest discount50D2AnnualAbTest,
                           ReferralProgrammeFeatureFlag referralProgrammeFeatureFlag,
                           SessionPreferencesDataSource sessionPreferences, VocabRepository vocabRepository) {
        super(pelbezaCompositeSubscription);
        this.idlingResourceHolder = idlingResourceHolder;
        this.rewardView = view;
        this.syncProgressUseCase = syncProgressUseCase;
        this.loadActivityWithExerciseUseCase = loadActivityUseCase;
        this.loadNextComponentUseCase = loadNextComponentUseCase;
        this.userRepository = userRepository;
        this.dayZero50DiscountAbTest = dayZero50DiscountAbTest;
        this.discount50D2AnnualAbTest = discount50D2AnnualAbTest;
        this.referralProgrammeFeatureFlag = referralProgrammeFeatureFlag;
        this.sessionPreferences = sessionPreferences;
        this.vocabRepository = vocabRepository;
    }

    /**
     * Expects activityId and both languages to name the finished activity; they are bundled into
     * one CourseComponentIdentifier. The discount check at the end runs right away and does not
     * wait for either load to finish.
     */
    public void onCreate(String activityId, Language courseLanguage, Language interfaceLanguage) {
        rewardView.showLoading();
        CourseComponentIdentifier identifier = new CourseComponentIdentifier(activityId,
                courseLanguage, interfaceLanguage);
        // Raised before the load starts so the idling counter is already up while the request
        // runs; the same holder is handed to ActivityTypeObserver.
        idlingResourceHolder.increment("Loading component for reward screen");
        loadActivityWithExercise(identifier);
        // The sync runs with a plain BaseObservableObserver, so nothing it emits reaches the view;
        // only its subscription is kept.
        addSubscription(syncProgressUseCase.execute(new BaseObservableObserver<>(), new BaseInteractionArgument()));

        startDiscountIfEligible();
    }

    private void loadActivityWithExercise(CourseComponentIdentifier courseComponentIdentifier) {
        addSubscription(loadActivityWithExerciseUseCase.execute(
                new ActivityTypeObserver(rewardView, idlingResourceHolder, vocabRepository),
                new LoadActivityWithExerciseUseCase.InteractionArgument(courseComponentIdentifier)));
    }

    /**
     * Runs on every onCreate, so each time the screen is created while the A/B test says yes, the
     * counter is raised once more and the discount is started.
     */
    private void startDiscountIfEligible() {
        boolean isUserPremium = sessionPreferences.getLoggedUserIsPremium();

        if (dayZero50DiscountAbTest.shouldStartDiscount(isUserPremium)) {
            sessionPreferences.increaseD0finishedActivityOrLessonCounter();
            dayZero50DiscountAbTest.startDiscount();
            // Resets the other discount test whenever this one starts.
            discount50D2AnnualAbTest.reset();
            rewardView.showDiscountStartedMessage();
        }
    }

    /**
     * Raises the idling counter and shows loading before the request, then hands unitId, the user
     * repository and the view to RewardActivityLoadNextComponentObserver, which receives the
     * result; false is passed as the second InteractionArgument value.
     */
    public void loadNextComponent(CourseComponentIdentifier courseComponentIdentifier, String unitId) {
        idlingResourceHolder.increment("Loading next component");
        rewardView.showLoading();
        addSubscription(loadNextComponentUseCase.execute(new RewardActivityLoadNextComponentObserver(userRepository, rewardView,
                idlingResourceHolder, unitId), new LoadNextComponentUseCase.InteractionArgument(courseComponentIdentifier, false)));
    }

    /**
     * When the feature flag asks for the referral dialog, it is shown instead of moving on, so
     * this click does not load the next component.
     */
    public void onNoThanksClicked() {
        if (isReferralDialogRequired()) {
            showReferralDialog();
        } else {
            rewardView.loadNextComponent();
        }
    }

    /**
     * Same rule as onNoThanksClicked: the referral dialog, when required, replaces opening the
     * social screen for this click.
     */
    public void onSocialButtonClicked() {
        if (isReferralDialogRequired()) {
            showReferralDialog();
        } else {
            rewardView.openSocial();
        }
    }

    /**
     * The seen mark is written as soon as the dialog is requested, whatever the user then does in
     * it.
     */
    private void showReferralDialog() {
        rewardView.showReferralProgrammeDialog();
        sessionPreferences.setReferralProgrammeDialogSeen();
    }

    private boolean isReferralDialogRequired() {
        return referralProgrammeFeatureFlag.shouldShowReferralDialog();
    }
}
