/*
 * Works out which StudyPlanState to show for a language. buildUseCaseObservable loads the course
 * overview, reduces it to course packs and checks whether the current course allows a study plan.
 * If it does, loadStudyPlanStatus fetches the plan and maps each StudyPlan2 status to a state; if
 * not, Idle is emitted. The handler methods also write to SessionPreferencesDataSource: the cached
 * daily goal, the daily-goal flag and the active plan language. Building the state therefore has
 * side effects, and the order of these writes is part of the flow.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class StudyPlanStatusUseCase extends UseCase2<StudyPlanState, StudyPlanStatusUseCase.StudyPlanArguments> {
    public final StudyPlanRepository studyPlanRepository;
    public final CourseRepository courseRepository;
    public final SessionPreferencesDataSource sessionPreferencesDataSource;

    public StudyPlanStatusUseCase(PostExecutionThread postExecutionThread, StudyPlanRepository studyPlanRepository, CourseRepository courseRepository, SessionPreferencesDataSource sessionPreferencesDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(studyPlanRepository, "studyPlanRepository");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        this.studyPlanRepository = studyPlanRepository;
        this.courseRepository = courseRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
    }

    /**
     * Bit 4 of mask replaces language with null. handleDailyGoalStudyPlan passes mask 4 together
     * with isCurrentLanguage true, so the null language is never checked.
     */
    public static /* synthetic */ StudyPlanState createProgressStatusWithDefaults$default(StudyPlanStatusUseCase studyPlanStatusUseCase, DailyGoalProgress dailyGoalProgress, boolean isCurrentLanguage, Language language, int mask, Object handler) {
        if ((mask & 4) != 0) {
            language = null;
        }
        return studyPlanStatusUseCase.createProgressStatus(dailyGoalProgress, isCurrentLanguage, language);
    }

    /**
     * The pack whose id equals the stored current course id decides the answer; if several packs
     * share that id, the first one in list order wins.
     */
    public final boolean isStudyPlanAvailable(List<CoursePack> list) {
        for (CoursePack coursePack : list) {
            if (Intrinsics.areEqual(coursePack.getId(), this.sessionPreferencesDataSource.getCurrentCourseId())) {
                return coursePack.getStudyPlanAvailable();
            }
        }
        // When no pack matches the current course id, this exception is thrown out of the mapping
        // function instead of returning false.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final StudyPlanState createProgressStatus(DailyGoalProgress dailyGoalProgress, boolean isCurrentLanguage, Language language) {
        StudyPlanState studyPlanEstimate;
        // The percentage is points / goalPoints × 100 passed to MathKt.a: 30 of 40 points gives
        // 75.0. A goalPoints of 0 makes the float division give infinity or NaN rather than throw.
        int percentage = MathKt.a((((float) dailyGoalProgress.getPoints()) / ((float) dailyGoalProgress.getGoalPoints())) * 100.0f);
        // The range is inclusive, 0 to 99. A value of 100 or more, or a negative one, falls to
        // StudyPlanGoalReachedNonActive.
        if (percentage >= 0 && 99 >= percentage) {
            if (isCurrentLanguage) {
                studyPlanEstimate = new StudyPlanState.StudyPlanEstimate(dailyGoalProgress);
            } else {
                // A language is required only for the other-language state; a null one throws
                // here.
                Intrinsics.checkNotNull(language);
                studyPlanEstimate = new StudyPlanState.StudyPlanAvailableButActiveInAnotherLanguage(language, dailyGoalProgress);
            }
        } else {
            studyPlanEstimate = new StudyPlanState.StudyPlanGoalReachedNonActive(dailyGoalProgress);
        }
        return studyPlanEstimate;
    }

    @Override
    public Single<StudyPlanState> buildUseCaseObservable(StudyPlanArguments studyPlanArguments) {
        Intrinsics.checkNotNullParameter(studyPlanArguments, "arguments");
        // The course overview is loaded with false as its third argument. The function objects
        // passed then gather the packs with CoursePacksMapper and test the current course.
        Single<StudyPlanState> result = this.courseRepository.loadCourseOverview(studyPlanArguments.getLang(), studyPlanArguments.getInterfaceLanguage(), false).r(CoursePacksMapper.INSTANCE).r(new Function<List<CoursePack>, Boolean>() {
            @Override
            public final Boolean apply(List<CoursePack> list) {
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.valueOf(StudyPlanStatusUseCase.this.isStudyPlanAvailable(list));
            }
        }).l(new Function<Boolean, SingleSource<? extends StudyPlanState>>() {
            @Override
            public final SingleSource<? extends StudyPlanState> apply(Boolean allowsStudyPlan) {
                Intrinsics.checkNotNullParameter(allowsStudyPlan, "allowsStudyPlan");
                // Only an allowed plan triggers a study-plan fetch; otherwise the Idle state is
                // wrapped with Single.q.
                return allowsStudyPlan.booleanValue() ? StudyPlanStatusUseCase.this.loadStudyPlanStatus(studyPlanArguments.getLang()) : Single.q(StudyPlanState.StudyPlanIdle.INSTANCE);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "courseRepository.loadCou…          }\n            }");
        return result;
    }

    public final StudyPlanState handleStudyPlanInProgress(StudyPlan2.EditableStatus editableStatus) {
        DailyGoalProgress dailyGoal = editableStatus.getProgress().getDailyGoal();
        // The daily goal is cached before the percentage check, so both the Active and the
        // GoalReached results leave the same cached goal.
        this.sessionPreferencesDataSource.setCachedDailyGoal(new DailyGoal(dailyGoal.getPoints(), dailyGoal.getGoalPoints()));
        int percentage = MathKt.a((((float) dailyGoal.getPoints()) / ((float) dailyGoal.getGoalPoints())) * 100.0f);
        // For example, 50 of 50 points gives 100, which yields StudyPlanGoalReached; 20 of 50
        // gives 40, which yields StudyPlanActive carrying 40.
        if (percentage >= 0 && 99 >= percentage) {
            return new StudyPlanState.StudyPlanActive(percentage, dailyGoal);
        }
        return new StudyPlanState.StudyPlanGoalReached(dailyGoal);
    }

    public final StudyPlanState handleStudyPlanOtherLanguage(StudyPlan2.ActiveStatus activeStatus) {
        StudyPlanState studyPlanState;
        // The other language is saved first, whatever the progress holds.
        this.sessionPreferencesDataSource.saveActiveStudyPlanLanguage(activeStatus.getOtherLanguage());
        StudyProgress progress = activeStatus.getProgress();
        // No progress, or progress without a daily goal, yields
        // StudyPlanAvailableButActiveInAnotherLanguage with a null goal and leaves the cached daily
        // goal untouched.
        if ((progress != null ? progress.getDailyGoal() : null) == null) {
            // The flag is stored as false when there is no daily goal and as true when there is
            // one.
            this.sessionPreferencesDataSource.setDontHaveADailyGoal(false);
            studyPlanState = new StudyPlanState.StudyPlanAvailableButActiveInAnotherLanguage(activeStatus.getOtherLanguage(), null);
        } else {
            this.sessionPreferencesDataSource.setDontHaveADailyGoal(true);
            SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
            StudyProgress progress1 = activeStatus.getProgress();
            Intrinsics.checkNotNull(progress1);
            sessionPreferencesDataSource.setCachedDailyGoal(progress1.getDailyGoal());
            StudyProgress progress2 = activeStatus.getProgress();
            Intrinsics.checkNotNull(progress2);
            // With false, the result is StudyPlanAvailableButActiveInAnotherLanguage below 100
            // percent and StudyPlanGoalReachedNonActive from 100 up.
            studyPlanState = createProgressStatus(progress2.getDailyGoal(), false, activeStatus.getOtherLanguage());
        }
        return studyPlanState;
    }

    public final StudyPlanState handleDailyGoalStudyPlan(StudyPlan2.CreatedStatus createdStatus) {
        StudyProgress progress = createdStatus.getProgress();
        // A created plan without a daily goal yields Loading and writes the flag as false.
        if ((progress != null ? progress.getDailyGoal() : null) == null) {
            this.sessionPreferencesDataSource.setDontHaveADailyGoal(false);
            return StudyPlanState.StudyPlanLoading.INSTANCE;
        }
        this.sessionPreferencesDataSource.setDontHaveADailyGoal(true);
        SessionPreferencesDataSource sessionPreferencesDataSource = this.sessionPreferencesDataSource;
        StudyProgress progress1 = createdStatus.getProgress();
        Intrinsics.checkNotNull(progress1);
        sessionPreferencesDataSource.setCachedDailyGoal(progress1.getDailyGoal());
        StudyProgress progress2 = createdStatus.getProgress();
        Intrinsics.checkNotNull(progress2);
        // A true isCurrentLanguage gives StudyPlanEstimate below 100 percent and
        // StudyPlanGoalReachedNonActive otherwise.
        return createProgressStatusWithDefaults$default(this, progress2.getDailyGoal(), true, null, 4, null);
    }

    public final Single<StudyPlanState> loadStudyPlanStatus(Language language) {
        // The last call in this chain receives ErrorFallbackMapper, which turns an error into the
        // Idle state.
        return this.studyPlanRepository.getStudyPlan(language).P(new Function<StudyPlan2, StudyPlanState>() {
            @Override
            public final StudyPlanState apply(StudyPlan2 studyPlan2) {
                StudyPlanState studyPlanState;
                Intrinsics.checkNotNullParameter(studyPlan2, "studyPlan");
                // Paused gives Empty; Completed, Inactive and Loading all give Loading; Idle gives
                // Idle. The singleton statuses are matched with areEqual and the others with
                // instanceof.
                if (studyPlan2 instanceof StudyPlan2.PausedStatus) {
                    studyPlanState = StudyPlanState.StudyPlanEmpty.INSTANCE;
                } else if (Intrinsics.areEqual(studyPlan2, StudyPlan2.CompletedStatus.INSTANCE)) {
                    studyPlanState = StudyPlanState.StudyPlanLoading.INSTANCE;
                } else if (studyPlan2 instanceof StudyPlan2.CreatedStatus) {
                    studyPlanState = StudyPlanStatusUseCase.this.handleDailyGoalStudyPlan((StudyPlan2.CreatedStatus) studyPlan2);
                } else if (studyPlan2 instanceof StudyPlan2.InactiveStatus) {
                    studyPlanState = StudyPlanState.StudyPlanLoading.INSTANCE;
                } else if (studyPlan2 instanceof StudyPlan2.LoadingStatus) {
                    studyPlanState = StudyPlanState.StudyPlanLoading.INSTANCE;
                } else if (studyPlan2 instanceof StudyPlan2.EditableStatus) {
                    // The Editable path writes the daily-goal flag here before
                    // handleStudyPlanInProgress caches the goal.
                    StudyPlanStatusUseCase.this.sessionPreferencesDataSource.setDontHaveADailyGoal(true);
                    studyPlanState = StudyPlanStatusUseCase.this.handleStudyPlanInProgress((StudyPlan2.EditableStatus) studyPlan2);
                } else if (Intrinsics.areEqual(studyPlan2, StudyPlan2.IdleStatus.INSTANCE)) {
                    studyPlanState = StudyPlanState.StudyPlanIdle.INSTANCE;
                } else if (studyPlan2 instanceof StudyPlan2.ActiveStatus) {
                    studyPlanState = StudyPlanStatusUseCase.this.handleStudyPlanOtherLanguage((StudyPlan2.ActiveStatus) studyPlan2);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return studyPlanState;
            }
        }).Z().v(ErrorFallbackMapper.INSTANCE);
    }

    /**
     * Arguments for buildUseCaseObservable: lang selects both the course overview and the study
     * plan, and interfaceLanguage is used only for the overview. Both are required to be non-null.
     */
    public static final class StudyPlanArguments extends UseCaseArgument {
        public final Language interfaceLanguage;
        public final Language lang;

        public StudyPlanArguments(Language lang, Language interfaceLanguage) {
            super();
            Intrinsics.checkNotNullParameter(lang, "lang");
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            this.lang = lang;
            this.interfaceLanguage = interfaceLanguage;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final Language getLang() {
            return this.lang;
        }
    }
}
