/*
 * Builds a Single that pairs one lesson, one of its units and the user's progress. The course
 * comes from the first emission of the course use case, and the lesson and unit are found in it by
 * remote id. Progress is the progress use case's last held value if there is one, else the first
 * emission of its observable for the course language. Single.zip joins the three into
 * UnitWithProgress and fails if any of them fails.
 */
package com.pelbeza.android.domain.course

import com.pelbeza.android.common.course.model.Course
import com.pelbeza.android.common.course.model.Lesson
import com.pelbeza.android.common.course.model.Unit
import com.pelbeza.android.domain.BaseEvent
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase

import io.reactivex.Single
import io.reactivex.functions.Function3

class LoadCachedProgressForUnitUseCase
(postExecutionThread: PostExecutionThread,
 private val courseUseCase: LoadCourseUseCase,
 private val progressUseCase: LoadProgressUseCase)
    : SingleUseCase<LoadCachedProgressForUnitUseCase.UnitWithProgress, LoadCachedProgressForUnitUseCase.InteractionArgument>(postExecutionThread) {
    private fun getLastCachedUnit(argument: LoadCourseUseCase.InteractionArgument,
                                  lessonIdToFind: String,
                                  unitIdToFind: String): Single<UnitWithProgress> {

        // Lesson and unit each map this Single, so zip subscribes to it once through each map.
        val courseSingle = getCourseSingle(argument)
        val lesson = courseSingle.map { course -> toLesson(course, lessonIdToFind) }
        val unit = courseSingle.map { course -> toUnit(course, lessonIdToFind, unitIdToFind) }
        val progressSingle = getProgress(argument)
        return Single.zip(lesson, unit, progressSingle,
                Function3<Lesson, Unit, BaseEvent, UnitWithProgress> { lesson, unit, cachedProgress ->
                    UnitWithProgress(lesson, unit, cachedProgress)
                })
    }

    // The choice between held and fresh progress is made when the Single is assembled, not when it
    // is subscribed to; a held value is wrapped in a FinishedEvent and emitted at once.
    private fun getProgress(argument: LoadCourseUseCase.InteractionArgument): Single<BaseEvent> {
        val progressSingle: Single<BaseEvent>
        if (progressUseCase.getLastUserProgress() != null) {
            val cached = LoadProgressUseCase.FinishedEvent()
            cached.setUserProgress(progressUseCase.getLastUserProgress())
            progressSingle = Single.just(cached)
        } else {
            progressSingle = getProgressSingle(argument)
        }
        return progressSingle
    }

    // Throws NoSuchElementException if no child of the lesson has that remote id, or
    // ClassCastException if the match is not a Unit; inside map either ends the Single with an
    // error.
    private fun toUnit(course: Course, lessonIdToFind: String, unitIdToFind: String): Unit {
        return toLesson(course, lessonIdToFind).children
                .first { componentOfGroupLevel -> componentOfGroupLevel.remoteId == unitIdToFind } as Unit
    }

    // Searches all lessons of the course by remote id; no match throws NoSuchElementException.
    internal fun toLesson(course: Course, lessonIdToFind: String): Lesson {
        return course.getAllLessons().first { element -> element.remoteId == lessonIdToFind }
    }

    private fun getCourseSingle(argument: LoadCourseUseCase.InteractionArgument): Single<Course> {
        // Only the first course emission is used; if the observable completes without one, the
        // Single fails with NoSuchElementException.
        return courseUseCase.buildUseCaseObservable(argument).map({ cached -> cached.getCourse() }).firstOrError()
    }

    private fun getProgressSingle(argument: LoadCourseUseCase.InteractionArgument): Single<BaseEvent> {
        return progressUseCase.buildUseCaseObservable(toProgressArgument(argument)).firstOrError()
    }

    private fun toProgressArgument(argument: LoadCourseUseCase.InteractionArgument): LoadProgressUseCase.InteractionArgument {
        // Progress is requested by course language alone.
        return LoadProgressUseCase.InteractionArgument(argument.courseLanguage)
    }

    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Single<UnitWithProgress> {
        return getLastCachedUnit(baseInteractionArgument.courseArgument, baseInteractionArgument.lessonId, baseInteractionArgument.unitId)
                .cast(UnitWithProgress::class.java)
    }

    // lessonId and unitId are matched against remoteId values of the course's lessons and of the
    // lesson's children.
    class InteractionArgument(val courseArgument: LoadCourseUseCase.InteractionArgument,
                              val lessonId: String,
                              val unitId: String) : BaseInteractionArgument()

    data class UnitWithProgress(val parent: Lesson,
                                val unit: Unit,
                                val userProgress: BaseEvent)

}
