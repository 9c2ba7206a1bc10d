/*
 * Loads a course and the user's progress for it together, and emits both as one paired result. The
 * course argument drives both loads: it goes to the course use case unchanged, and its course
 * language goes to the progress use case. Only the first event of each stream is used.
 */
package com.pelbeza.android.domain.course

import com.pelbeza.android.domain.BaseEvent
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class LoadUpdatedCourseWithProgressUseCase(postExecutionThread: PostExecutionThread,
                                           private val courseUseCase: LoadCourseUseCase,
                                           private val progressUseCase: LoadProgressUseCase): SingleUseCase<LoadUpdatedCourseWithProgressUseCase.CourseWithProgress, LoadUpdatedCourseWithProgressUseCase.InteractionArgument>(postExecutionThread) {
    override fun buildUseCaseObservable(args: InteractionArgument): Single<CourseWithProgress> {
        return getUpdatedCourse(args.courseArgument)
    }

    private fun getUpdatedCourse(argument: LoadCourseUseCase.InteractionArgument): Single<CourseWithProgress> {
        // Zip waits for both singles and pairs their values. If either one fails, the combined
        // single fails and no pair is emitted.
        return Single.zip(loadCourse(argument),
                loadProgress(argument), BiFunction { course, userProgress -> CourseWithProgress(course, userProgress) })
    }

    /**
     * FirstOrError keeps only the first event and ignores any later ones. A stream that completes
     * without emitting becomes a NoSuchElementException error.
     */
    private fun loadCourse(argument: LoadCourseUseCase.InteractionArgument): Single<LoadCourseUseCase.FinishedEvent> = courseUseCase.buildUseCaseObservable(argument).firstOrError()

    private fun loadProgress(argument: LoadCourseUseCase.InteractionArgument): Single<BaseEvent> = progressUseCase.buildUseCaseObservable(createProgressArgument(argument)).firstOrError()

    /**
     * Progress is looked up by course language alone, so other fields of the course argument do
     * not affect it.
     */
    private fun createProgressArgument(argument: LoadCourseUseCase.InteractionArgument) = LoadProgressUseCase.InteractionArgument(argument.courseLanguage)
    /**
     * Progress is typed only as BaseEvent, so callers must check its concrete type.
     */
    data class CourseWithProgress(val course: LoadCourseUseCase.FinishedEvent, val userProgress: BaseEvent)

    class InteractionArgument(val courseArgument: LoadCourseUseCase.InteractionArgument): BaseInteractionArgument()

}
