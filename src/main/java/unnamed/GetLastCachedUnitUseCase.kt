/*
 * Builds one Single that resolves a lesson, one of its units, and the user's course progress for a
 * given course argument. The course comes from the course use case, and the lesson and unit are
 * both looked up in it by remote id. Progress comes from the progress use case's last cached value
 * when there is one, otherwise from a fresh load. The three results are zipped into a
 * UnitWithProgress, so any lookup or load failure ends the whole Single with an error.
 */
package unnamed

import io.reactivex.Single

class GetLastCachedUnitUseCase(postExecutionThread: PostExecutionThread,
                               private val courseUseCase: LoadCourseUseCase,
                               private val progressUseCase: CourseProgressUseCase) : UseCase2<GetLastCachedUnitUseCase.UnitWithProgress, GetLastCachedUnitUseCase.UnitArgument>(postExecutionThread) {
    private fun loadCourse(courseArgument: LoadCourseUseCase.CourseArgument): Single<Course> =
        courseUseCase.buildUseCaseObservable(courseArgument).map { it.course }.firstOrError()

    /**
     * Lesson and unit are both mapped from the same course Single, so one course argument yields a
     * matching lesson and unit pair.
     */
    private fun getLastCachedUnit2(courseArgument: LoadCourseUseCase.CourseArgument, lessonId: String, unitId: String): Single<UnitWithProgress> {
        val courseSingle = loadCourse(courseArgument)
        val lessonSingle = courseSingle.map { course -> toLesson(course, lessonId) }
        val unitSingle = courseSingle.map { course -> findUnit(course, lessonId, unitId) }
        val progressSingle = getCachedOrFreshProgress(courseArgument)
        // zip emits only after all three sources succeed, and the first error from any of them is
        // passed on instead.
        return Single.zip(lessonSingle, unitSingle, progressSingle, { parent, unit, userProgress -> UnitWithProgress(parent, unit, userProgress) })
    }

    override fun buildUseCaseObservable(baseInteractionArgument: UnitArgument): Single<out UnitWithProgress> {
        return getLastCachedUnit2(baseInteractionArgument.courseArgument, baseInteractionArgument.lessonId, baseInteractionArgument.unitId)
            .cast<UnitWithProgress>(UnitWithProgress::class.java)
    }

    /**
     * firstOrError keeps the first progress result, and an empty stream becomes an error.
     */
    private fun getProgressSingle2(courseArgument: LoadCourseUseCase.CourseArgument): Single<BaseResult> = progressUseCase.buildUseCaseObservable(createProgressArgument(courseArgument)).firstOrError()

    private fun getCachedOrFreshProgress(courseArgument: LoadCourseUseCase.CourseArgument): Single<BaseResult> {
        // Reuse the progress loaded last time instead of fetching it again
        return if (progressUseCase.lastUserProgress != null) {
            // Wraps the cached progress in a BasicProgressResult, so callers get the same
            // BaseResult type as a fresh load.
            val result = CourseProgressUseCase.BasicProgressResult()
            result.userProgress = progressUseCase.lastUserProgress
            Single.just(result as BaseResult)
        } else {
            getProgressSingle2(courseArgument)
        }
    }

    /**
     * When no lesson has the id, firstOrNull gives null and the cast throws; inside map this
     * surfaces as the Single's error.
     */
    private fun toLesson(course: Course, lessonId: String): Lesson =
        course.allLessons.asSequence().filter { it.remoteId == lessonId }.firstOrNull() as Lesson

    private fun createProgressArgument(courseArgument: LoadCourseUseCase.CourseArgument): CourseProgressUseCase.ProgressArgument =
        CourseProgressUseCase.ProgressArgument(courseArgument.courseLanguage)

    /**
     * first throws NoSuchElementException when no child of the lesson has unitId, and the matching
     * child must be a UnitComponent for the cast.
     */
    private fun findUnit(course: Course, lessonId: String, unitId: String): UnitComponent =
        toLesson(course, lessonId)
            .children
            .first { it.remoteId == unitId } as UnitComponent

    /**
     * Names the course to load plus the remote ids of the lesson and of the unit inside it.
     */
    class UnitArgument(val courseArgument: LoadCourseUseCase.CourseArgument, val lessonId: String, val unitId: String) : BaseInteractionArgument()

    data class UnitWithProgress(val parent: Lesson, val unit: UnitComponent, val userProgress: BaseResult)
}
