/*
 * Decides whether to show the study plan disclosure. It loads the course overview for the learning
 * and interface languages, takes the course packs of the learning language and picks the pack
 * whose id equals the current course id. The result is true only when that pack has a study plan
 * and the onboarding preferences allow showing it for that language. Each step is a map on the
 * Single, so a failed load or a missing language or pack ends it with an error.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import io.reactivex.Single
import io.reactivex.functions.Function

class ShouldShowStudyPlanDisclosureUseCase(
    thread: PostExecutionThread,
    private val courseRepository: CourseRepository,
    private val studyPlanDisclosureResolver: OnboardingPreferences,
    private val sessionPreferencesDataSource: UserDataStorage
) : UseCase2<Boolean, InteractionArgument>(thread) {

    override fun buildUseCaseObservable(arguments: InteractionArgument): Single<Boolean> {
        return courseRepository.loadCourseOverview(
            arguments.language,
            arguments.interfaceLanguage,
            false
        )
            .map(LanguageCoursePacksMapper(arguments))
            .map { it.first { coursePack -> (coursePack.id == sessionPreferencesDataSource.currentCourseId) } }
            .map(StudyPlanAvailableMapper)
            .map {
                // Because of the short-circuit, the preference is only consulted when the pack has
                // a study plan.
                it && studyPlanDisclosureResolver.shouldShowAfterPasd(arguments.language)
            }
    }

    data class InteractionArgument(val language: Language, val interfaceLanguage: Language) :
        BaseInteractionArgument()

    object StudyPlanAvailableMapper : Function<CoursePack, Boolean> {
        override fun apply(coursePack: CoursePack): Boolean = coursePack.studyPlanAvailable
    }

    class LanguageCoursePacksMapper(private val argument: InteractionArgument) :
        Function<CourseOverview, List<CoursePack>> {

        override fun apply(courseOverview: CourseOverview): List<CoursePack> {
            return courseOverview.languagesOverview.first { languageOverview ->
                (languageOverview.language == argument.language)
            }.coursePacks
        }
    }
}
