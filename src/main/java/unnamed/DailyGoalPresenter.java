/*
 * Presents daily-goal points for a finished session. getPointsForSession adds the activity points
 * and any unit-completion points to the cached total, saves the new total, and sends a
 * PointsProgress with its goal status to the view. startDailyPointsProgressFlow then does one of
 * two things with that progress. If the goal is reached and the reward has not been marked shown
 * today, it loads study-plan progress through the friends progress use case; otherwise it starts
 * the view animations. The rating prompt and share tooltip are driven by separate use cases, and
 * async results come back through subscriptions registered with the base presenter.
 */
package unnamed;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.studyplan.StudyPlanProgressGoalStatus;
import com.pelbeza.android.domain.rating.RatingPromptUseCase;
import com.pelbeza.android.domain_model.course.Language;

public final class DailyGoalPresenter extends BasePresenter {

    /**
     * The share tooltip appears only when the daily-goal view count equals this value.
     */
    @Deprecated
    public static final int DAILY_GOL_COMPLETED_IS_BEING_SHOWN_FIRST_TIME = 1;
    public final RatingPromptUseCase ratingPromptUseCase;
    public final DailyPointsRewardView view;
    public final TimeProvider clock;
    public final FriendsStudyProgressUseCase loadProgressStatsUseCase;

    public DailyGoalPresenter(CompositeSubscription compositeSubscription,
                              DailyPointsRewardView view, TimeProvider clock,
                              FriendsStudyProgressUseCase loadProgressStatsUseCase,
                              RatingPromptUseCase ratingUseCase,
                              IncrementDailyGoalViewCountUseCase incrementDailyGoalViewCountUseCase,
                              GetDailyGoalViewCountUseCase getDailyGoalViewCountUseCase,
                              UserDataStorage sessionPreferencesDataSource) {
        super(compositeSubscription);

        this.view = view;
        this.clock = clock;
        this.loadProgressStatsUseCase = loadProgressStatsUseCase;
        this.ratingPromptUseCase = ratingUseCase;
        this.incrementDailyGoalViewCountUseCase = incrementDailyGoalViewCountUseCase;
        this.getDailyGoalViewCountUseCase = getDailyGoalViewCountUseCase;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Although declared after the constructor, these fields are assigned in it like the others;
     * the view count is read by shouldShowShareTooltip.
     */
    public final GetDailyGoalViewCountUseCase getDailyGoalViewCountUseCase;
    public final IncrementDailyGoalViewCountUseCase incrementDailyGoalViewCountUseCase;
    /**
     * Source of the cached daily goal, the seen-today flag, the logged user id and the last
     * learning language.
     */
    public final UserDataStorage sessionPreferencesDataSource;

    /**
     * Smart review always gets its own worth, repeated or not. Photo of the week picks its
     * first-time or repeated worth, and any other component picks the repeated or normal activity
     * worth.
     */
    public final int calculateActivityPoints(ComponentType componentType, PointAwards pointAwards,
                                             boolean isRepeatedActivity) {

        if (ComponentType.isSmartReview(componentType)) {
            return pointAwards.getSmartReviewWorth();
        } else if (ComponentType.isPhotoOftheWeek(componentType) && !isRepeatedActivity) {
            return pointAwards.getPhotoOfTheWeekWorth();
        } else if (ComponentType.isPhotoOftheWeek(componentType) && isRepeatedActivity) {
            return pointAwards.getRepeatedPhotoOfTheWeekWorth();
        }

        return isRepeatedActivity ? pointAwards.getRepeatedActivityWorth() :
                pointAwards.getActivityWorth();
    }


    /**
     * Replaces the cached goal with a new one that holds the new points and the old goal points;
     * only the goal points of the passed value are read.
     */
    public final void saveCachedDailyGoal(CachedDailyGoal cachedDailyGoal, int pointsAfterBonus) {
        sessionPreferencesDataSource.setCachedDailyGoal(new CachedDailyGoal(pointsAfterBonus, cachedDailyGoal.getGoalPoints()));
    }

    /**
     * True when the total after bonus reaches or passes the goal and the reward is not marked as
     * shown today; for example, 40 of 40 with no seen flag gives true.
     */
    public final boolean isDailyGoalReached(PointsProgress pointsProgress) {
        return pointsProgress.getAllPointsAfterBonus() >= pointsProgress.getGoal() &&
                !hasShownDailyGoalRewardToday(pointsProgress);
    }

    /**
     * Requires both the stored seen-today flag and StudyPlanProgressKt.hasMetDailyGoal on this
     * progress.
     */
    public final boolean hasShownDailyGoalRewardToday(PointsProgress pointsProgress) {
        return sessionPreferencesDataSource.hasSeenDailyGoalRewardScreenToday()
                && StudyPlanProgressKt.hasMetDailyGoal(pointsProgress);
    }

    public void doNotAskRatingAgain() {
        ratingPromptUseCase.doNotAskAgain();
    }

    public void getPointsForSession(DailyGoalPointsScreenData dailyGoalPointsScreenData) {
        // The unit bonus applies only to a finished, non-repeated unit that is neither photo of
        // the week nor smart review.
        boolean unitCompleted = !dailyGoalPointsScreenData.isUnitRepeated() && dailyGoalPointsScreenData.isUnitFinished() && !ComponentType.isPhotoOftheWeek(dailyGoalPointsScreenData.getComponentType()) && !ComponentType.isSmartReview(dailyGoalPointsScreenData.getComponentType());
        int activityPoints = calculateActivityPoints(dailyGoalPointsScreenData.getComponentType(), dailyGoalPointsScreenData.getPointAwards(), dailyGoalPointsScreenData.isUnitRepeated());
        int unitPoints = unitCompleted ? dailyGoalPointsScreenData.getPointAwards().getUnitWorth() : 0;
        int currentPoints = dailyGoalPointsScreenData.getCachedDailyGoal().getPoints();
        // Example: cached 20, activity worth 10, unit worth 5 and goal 40 give 30 before bonus and
        // 35 after, so the status is IN_PROGRESS.
        int pointsBeforeBonus = currentPoints + activityPoints;
        int pointsAfterBonus = pointsBeforeBonus + unitPoints;

        // The new total is saved before the view is told, so the cache already holds it when
        // onDailyProgressLoaded runs.
        saveCachedDailyGoal(dailyGoalPointsScreenData.getCachedDailyGoal(), pointsAfterBonus);

        PointsProgress pointsProgress = new PointsProgress(
                currentPoints,
                dailyGoalPointsScreenData.getCachedDailyGoal().getGoalPoints(),
                activityPoints,
                unitPoints,
                pointsBeforeBonus, pointsAfterBonus,
                getStatus$presentation_release(pointsAfterBonus, dailyGoalPointsScreenData.getCachedDailyGoal().getGoalPoints()),
                unitCompleted);

        view.onDailyProgressLoaded(pointsProgress);
    }

    /**
     * A total above the goal gives EXCEEDED_GOAL, equal gives COMPLETE, and below gives
     * IN_PROGRESS; for example, 45 against 40 gives EXCEEDED_GOAL.
     */
    public StudyPlanProgressGoalStatus getStatus$presentation_release(int pointsAfterBonus, int pointsGoal) {
        if (pointsAfterBonus > pointsGoal) {
            return StudyPlanProgressGoalStatus.EXCEEDED_GOAL;
        } else if (pointsAfterBonus == pointsGoal) {
            return StudyPlanProgressGoalStatus.COMPLETE;
        }
        return StudyPlanProgressGoalStatus.IN_PROGRESS;
    }

    public void handleRatingDialogResponse$presentation_release(RatingPromptUseCase.RatingPromptResult ratingPromptResult) {
        // SHOW passes true and SHOW_FIRST_TIME passes false to showRatingPrompt; any other result
        // shows nothing.
        switch (ratingPromptResult) {
            case SHOW:
                view.showRatingPrompt(true);
                break;
            case SHOW_FIRST_TIME:
                view.showRatingPrompt(false);
                break;
        }
    }

    /**
     * Increments both the daily-goal view count and the rating use case's completed-goal count.
     */
    public void incrementDailyGoalCompletedCount() {
        incrementDailyGoalViewCountUseCase.execute();
        ratingPromptUseCase.incrementDailyGoalCompletedCount();
    }

    public Language loadLearningLanguage() {
        return sessionPreferencesDataSource.getLastLearningLanguage();
    }

    public void loadStudyPlanProgress$presentation_release(Language learningLanguage) {
        // Loading is shown before the request. ProgressStatsObserver receives the result for the
        // logged user, this language and the clock's timezone name, and the subscription is kept
        // through addSubscription.
        view.showLoading();

        addSubscription(loadProgressStatsUseCase.execute(
                new ProgressStatsObserver(view),
                new FriendsStudyProgressUseCase.InteractionArgument(
                        sessionPreferencesDataSource.getLoggedUserId(), learningLanguage, clock.timezoneName()
                )
        ));
    }

    public void shouldShowRatingDialog() {
        // The rating decision arrives asynchronously and is handed to handleRatingDialogResponse.
        addSubscription(ratingPromptUseCase.execute(
                new SimpleObserver<RatingPromptUseCase.RatingPromptResult>(ratingPromptResult -> {
                    handleRatingDialogResponse$presentation_release(ratingPromptResult);
                    return Unit.INSTANCE;
                }), new BaseInteractionArgument()));
    }

    public void shouldShowShareTooltip() {
        if (getDailyGoalViewCountUseCase.execute() == DAILY_GOL_COMPLETED_IS_BEING_SHOWN_FIRST_TIME) {

            view.showShareTooltip();
        }

    }

    public void startDailyPointsProgressFlow(PointsProgress pointsProgress, Language language) {
        // The study-plan load happens only when the goal is reached and not yet shown today;
        // otherwise only the view animations start.
        if (isDailyGoalReached(pointsProgress)) {
            loadStudyPlanProgress$presentation_release(language);
        } else {
            view.initViewAnimations();
        }
    }
}
