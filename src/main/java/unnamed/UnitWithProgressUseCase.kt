/*
 * Builds one UnitWithProgress for a given course, lesson and unit. The course is loaded and the
 * lesson is looked up in it by id. The user's progress is loaded for the course language. The two
 * results are combined into a Pair of lesson and progress. From that pair the code computes
 * whether the lesson and the unit are fully completed, and which component at or after the unit is
 * not yet completed.
 */
package unnamed

class UnitWithProgressUseCase(postExecutionThread: PostExecutionThread,
                              private val courseUseCase: LoadCourseUseCase,
                              private val progressUseCase: CourseProgressUseCase,
                              private val componentCompletedResolver: ComponentCompletionChecker) : SingleUseCase<UnitWithProgress, Args>(postExecutionThread) {

    override fun buildUseCaseObservable(args: Args): jn8<UnitWithProgress> {
        return loadUnitWithProgress(args.courseArgument, args.lessonId, args.unitId)
    }

    class Args(val courseArgument: LoadCourseUseCase.CourseArgument,
               val lessonId: String,
               val unitId: String) : BaseInteractionArgument()

    private fun loadUnitWithProgress(courseArgument: LoadCourseUseCase.CourseArgument,
                                     lessonId: String,
                                     unitId: String): jn8<UnitWithProgress> {
        val lessonRequest = loadCourse(courseArgument)
                .r { findLessonById(it, lessonId) }
        val progressRequest = loadUserProgress(courseArgument)
        return jn8.E(lessonRequest, progressRequest,
                ao8<Lesson, UserProgress, Pair<Lesson, UserProgress>> { t1, t2 -> Pair(t1, t2) })
                .r {
                    val language = courseArgument.courseLanguage
                    val isLessonCompleted = componentCompletedResolver.isComponentFullyCompleted(it.first, language, false)
                    val unit = findUnitById(it.first, unitId)
                    // Example: for children U1, U2 and U3 with unitId U2, dropWhile leaves U2 and
                    // U3. If U2 is complete and U3 is not, nextUnit is U3. nextUnit is null when
                    // every remaining child is complete or when the found child is not a
                    // UnitComponent.
                    UnitWithProgress(it.first, it.second, isLessonCompleted,
                            componentCompletedResolver.isComponentFullyCompleted(unit, language, false),
                            // first unfinished component, starting from the current unit
                            it.first.children.dropWhile { child -> child.remoteId != unitId }
                                    .firstOrNull { candidate ->
                                        !componentCompletedResolver.isComponentFullyCompleted(candidate, language, false)
                                    } as? UnitComponent)
                }
    }

    /**
     * first throws NoSuchElementException when no child of the lesson has this remote id.
     */
    fun findUnitById(lesson: Lesson, unitId: String): Component = lesson.children.first { it.remoteId == unitId }

    private fun loadCourse(courseArgument: LoadCourseUseCase.CourseArgument): jn8<CoursePack> = courseUseCase.buildUseCaseObservable(courseArgument)
            .P { it.course }
            .Z()

    private fun loadUserProgress(courseArgument: LoadCourseUseCase.CourseArgument): jn8<UserProgress> = progressUseCase
            .buildUseCaseObservable(createProgressArgs(courseArgument))
            .Z()

    /**
     * When no lesson matches, firstOrNull yields null and the cast to Lesson throws.
     */
    private fun findLessonById(course: CoursePack, lessonId: String): Lesson = course.allLessons.asSequence().filter { it.remoteId == lessonId }.firstOrNull() as Lesson

    /**
     * Progress is requested by the course language alone, and no other part of the course argument
     * is passed.
     */
    private fun createProgressArgs(courseArgument: LoadCourseUseCase.CourseArgument) = CourseProgressUseCase.ProgressRequest(courseArgument.courseLanguage)

    data class UnitWithProgress(val lesson: Lesson,
                                val userProgress: UserProgress,
                                val isLessonCompleted: Boolean,
                                val isUnitCompleted: Boolean,
                                val nextUnit: UnitComponent?)
}
