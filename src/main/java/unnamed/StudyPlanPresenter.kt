/*
 * Presenter that starts study plan loading and the navigation to a study plan, each as an
 * RxJava-style subscription registered with BasePresenter. loadStudyPlan runs the load use case
 * for a language with a BaseObserver. navigateToStudyPlan reads the saved active study plan
 * language first, then runs the summary use case. The view and all navigation arguments go to a
 * StudyPlanSummaryObserver, which handles the result.
 */
package unnamed

import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.premium.Tier

class StudyPlanPresenter(compositeSubscription: CompositeSubscription, private val view: StudyPlanView, loadNextStepOnboardingUseCase: LoadNextStepOnboardingUseCase, private val loadStudyPlanUseCase: LoadStudyPlanUseCase, private val sessionPreferencesDataSource: UserDataStorage, private val getStudyPlanSummaryUseCase: EndOfLessonStatsPresenter) : BasePresenter(compositeSubscription, view, loadNextStepOnboardingUseCase) {
    fun loadStudyPlan(language: Language) {
        addGlobalSubscription(loadStudyPlanUseCase.execute(BaseObserver<StudyPlan>(), LoadStudyPlanUseCase.InteractionArgument(language)))
    }

    /**
     * The saved language is read synchronously before subscribing, so the observer compares
     * against the value present when navigation began. isOnBoarding defaults to true, and a null
     * tier is passed through unchanged.
     */
    fun navigateToStudyPlan(courseLanguage: Language, source: StudyPlanOnboardingSource, tier: Tier?, isOnBoarding: Boolean = true) {
        val savedActiveStudyPlanLanguage = sessionPreferencesDataSource.getSavedActiveStudyPlanLanguage()
        addSubscription(getStudyPlanSummaryUseCase.execute(StudyPlanSummaryObserver(view, courseLanguage, savedActiveStudyPlanLanguage, source, tier, isOnBoarding), EndOfLessonStatsPresenter.InteractionArgument(courseLanguage)))
    }
}
