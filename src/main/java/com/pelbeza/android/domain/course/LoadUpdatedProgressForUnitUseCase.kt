/*
 * Builds a snapshot of one unit inside one lesson by combining the first emitted course with the
 * first emitted user progress for the same course argument. The snapshot holds the lesson, the
 * progress event, whether the lesson and the unit are fully completed, and which unit comes next.
 * The two sources are zipped, so nothing emits until both have produced a value. Every completion
 * check goes through the injected ComponentCompletedResolver, using the course language.
 */
package com.pelbeza.android.domain.course

import com.pelbeza.android.common.course.model.Course
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.course.model.Unit
import com.pelbeza.android.domain.BaseEvent
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import com.pelbeza.android.domain.navigation.ComponentCompletedResolver
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class LoadUpdatedProgressForUnitUseCase(postExecutionThread: PostExecutionThread, private val courseUseCase: LoadCourseUseCase, private val progressUseCase: LoadProgressUseCase, internal val componentCompletedResolver: ComponentCompletedResolver) : SingleUseCase<LoadUpdatedProgressForUnitUseCase.UnitWithProgress, LoadUpdatedProgressForUnitUseCase.InteractionArgument>(postExecutionThread) {
    class InteractionArgument(val courseArgument: LoadCourseUseCase.InteractionArgument, val lessonId: String, val unitId: String) : BaseInteractionArgument()

    /**
     * nextUnit is null when no unfinished child remains from the given unit onward, or when the
     * child that was found is not a Unit.
     */
    data class UnitWithProgress(val lesson: Lesson,
                                val userProgress: BaseEvent,
                                val isLessonCompleted: Boolean,
                                val isUnitCompleted: Boolean,
                                val nextUnit: Unit?)

    override fun buildUseCaseObservable(args: InteractionArgument): Single<UnitWithProgress> {
        return getUpdatedUnit(args.courseArgument, args.lessonId, args.unitId)
    }

    private fun getUpdatedUnit(argument: LoadCourseUseCase.InteractionArgument, lessonId: String, unitId: String): Single<UnitWithProgress> {
        // Each side uses firstOrError, so an upstream that completes without emitting makes the
        // zipped Single fail instead of hang.
        return Single.zip(getCourseSingle(argument).map { it.toLesson(lessonId) },
                loadProgress(argument),
                BiFunction { t: Lesson, u: BaseEvent -> Pair(t, u) })
                .map({ (lesson, userProgress) ->
                    val language = argument.courseLanguage
                    val isLessonCompleted = componentCompletedResolver.isComponentFullyCompleted(lesson, language, false)
                    // extractUnit throws if unitId is not a child of the lesson, and the map turns
                    // that into an error on the Single.
                    val isUnitCompleted = componentCompletedResolver.isComponentFullyCompleted(lesson.extractUnit(unitId), language, false)
                    // first not fully completed child, starting from the given unit
                    val nextUnitToLoad = lesson.children.dropWhile { it.remoteId != unitId }
                            .firstOrNull { !componentCompletedResolver.isComponentFullyCompleted(it, language, false) }

                    // The search includes the given unit itself. With children A, B and C and
                    // unitId B, an unfinished B is returned. If B is completed and C is not, C is
                    // returned.
                    UnitWithProgress(lesson,
                            userProgress,
                            isLessonCompleted,
                            isUnitCompleted,
                            nextUnitToLoad as? Unit)
                })
    }

    /**
     * first() throws when no lesson has this id, failing the course side of the zip.
     */
    private fun Course.toLesson(lessonId: String) =
            allLessons.asSequence().filter { it.remoteId == lessonId }.first()

    private fun getCourseSingle(argument: LoadCourseUseCase.InteractionArgument) =
            courseUseCase.buildUseCaseObservable(argument).map { it.course }.firstOrError()

    private fun loadProgress(argument: LoadCourseUseCase.InteractionArgument) =
            progressUseCase.buildUseCaseObservable(argument.toProgressArgument()).firstOrError()

    private fun Lesson.extractUnit(unitId: String) =
            children.first { it.remoteId == unitId }

    /**
     * The progress request carries only the course language.
     */
    private fun LoadCourseUseCase.InteractionArgument.toProgressArgument() =
            LoadProgressUseCase.InteractionArgument(this.courseLanguage)
}
