/*
 * Loads a course and the user's progress for that course's language, and emits both together as
 * one CourseWithProgress. Both loads start from the same course argument: the course is loaded
 * with it directly, and progress is loaded from a request built from it. The two Singles are
 * combined with zip, so the result waits for both.
 */
package unnamed

class LoadCourseWithProgressUseCase(postExecutionThread: PostExecutionThread,
                                    private val courseUseCase: LoadCourseUseCase,
                                    private val progressUseCase: LoadProgressUseCase) :
    UseCase2<LoadCourseWithProgressUseCase.CourseWithProgress, LoadCourseWithProgressUseCase.LoadCourseArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(args: LoadCourseArgument): Single<CourseWithProgress> {
        return buildCourseWithProgress(args.courseArgument)
    }

    private fun buildCourseWithProgress(courseArgument: LoadCourseUseCase.CourseArgument): Single<CourseWithProgress> {
        val loadedCourse = loadCourse(courseArgument)
        val progress = loadProgress(courseArgument)
        // Zip emits only after both sources succeed; if either fails, the combined Single fails
        // and no partial result is emitted.
        return Single.zip(loadedCourse, progress, BiFunction { course, userProgress -> CourseWithProgress(course, userProgress) })
    }

    private fun loadProgress(courseArgument: LoadCourseUseCase.CourseArgument): Single<BaseEvent> {
        return progressUseCase.buildUseCaseObservable(toProgressArgument(courseArgument)).Z()
    }

    private fun loadCourse(courseArgument: LoadCourseUseCase.CourseArgument): Single<LoadCourseUseCase.FinishedEvent> {
        return courseUseCase.buildUseCaseObservable(courseArgument).Z()
    }

    /**
     * Progress is keyed only by courseLanguage, so other fields of the course argument do not
     * change which progress is loaded.
     */
    private fun toProgressArgument(courseArgument: LoadCourseUseCase.CourseArgument) = LoadProgressUseCase.ProgressRequest(courseArgument.courseLanguage)

    data class CourseWithProgress(val course: LoadCourseUseCase.FinishedEvent, val userProgress: BaseEvent)

    /**
     * Wraps the course argument so it matches the BaseInteractionArgument type that UseCase2
     * requires.
     */
    class LoadCourseArgument(val courseArgument: LoadCourseUseCase.CourseArgument) : BaseInteractionArgument()

}
