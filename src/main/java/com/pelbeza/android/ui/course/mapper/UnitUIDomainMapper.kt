/*
 * Turns a unit loaded with its cached progress into a UiUnit wrapped in UnitDetail. The component
 * mapper first builds the UI tree in the user's chosen interface language. Each child's progress
 * is then overwritten from the user progress for the last learning language.
 */
package com.pelbeza.android.ui.course.mapper

import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.Component
import com.pelbeza.android.common.progress.model.Progress
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

class UnitUIDomainMapper(
    private val courseComponentUiMapper: CourseComponentUiDomainMapper,
    private val sessionPreferences: SessionPreferencesDataSource
)
{

    fun lowerToUpperLayer(unitWithProgress: LoadCachedProgressForUnitUseCase.UnitWithProgress, lastLearningLanguage: Language): UnitDetail {
        // The interface language is read from session preferences on every call, and the cast
        // throws ClassCastException if the unit is not a Component.
        val unit = courseComponentUiMapper.lowerToUpperLayer(unitWithProgress.unit as Component, sessionPreferences.userChosenInterfaceLanguage)


        // This cast throws ClassCastException if the component mapper returns anything other than
        // a UiUnit.
        val unitWithProgressMapped = unit as UiUnit
        for (activity in unitWithProgressMapped.children) {
            val result = unitWithProgress.userProgress
            // Only a finished progress load changes anything; for any other result the children
            // keep the progress the component mapper gave them.
            if (result is LoadProgressUseCase.FinishedEvent) {
                val bucketId = result.userProgress.getBucketForLanguage(lastLearningLanguage)
                // A unit whose parent sits in the finished bucket counts as complete
                val unitMovedToBottomOfBucket = bucketId.contains(unitWithProgress.parent.bucketId)
                // Otherwise each child takes its own stored progress for that language.
                activity.progress = if (unitMovedToBottomOfBucket) Progress.complete() else result.userProgress.getComponentProgress(lastLearningLanguage, activity.id)

            }
        }

        return UnitDetail(unitWithProgressMapped)
    }

    data class UnitDetail(val unit: UiUnit)
}
