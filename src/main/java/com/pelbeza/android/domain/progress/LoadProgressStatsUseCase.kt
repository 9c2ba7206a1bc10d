/*
 * Loads a user's progress stats for one language together with that language's study plan, and
 * emits both as a single event. The stats Single and the first study plan emission are zipped, so
 * the event appears only once both have arrived.
 */
package com.pelbeza.android.domain.progress

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.progress.model.ProgressStats
import com.pelbeza.android.common.studyplan.StudyPlan
import com.pelbeza.android.domain.BaseEvent
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import com.pelbeza.android.repository.progress.ProgressRepository
import com.pelbeza.android.repository.studyplan.StudyPlanRepository

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class LoadProgressStatsUseCase(postExecutionThread: PostExecutionThread, private val progressRepository: ProgressRepository, private val studyPlanRepository: StudyPlanRepository) : SingleUseCase<LoadProgressStatsUseCase.FinishedEvent, LoadProgressStatsUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * If either source fails, the zipped Single fails too. firstOrError also makes it fail when
     * the study plan stream completes without emitting anything.
     */
    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Single<FinishedEvent> {
        // Combines the progress stats with the study plan; only an active plan is passed on
        return Single.zip(progressRepository.loadProgressStatsForLanguage(baseInteractionArgument.userId, baseInteractionArgument.timezone, baseInteractionArgument.language),
                studyPlanRepository.getStudyPlan(baseInteractionArgument.language).firstOrError(),
                BiFunction { stats, studyplan -> FinishedEvent(stats, studyplan as? StudyPlan.ActiveStudyPlan) })
    }

    /**
     * Only the progress repository receives userId and timezone. The study plan is looked up by
     * language alone.
     */
    data class InteractionArgument(val userId: String, val language: Language, val timezone: String) : BaseInteractionArgument()

    /**
     * studyPlan is null whenever the loaded plan is not a StudyPlan.ActiveStudyPlan.
     */
    data class FinishedEvent(val stats: ProgressStats, val studyPlan: StudyPlan.ActiveStudyPlan?) : BaseEvent()
}
