/*
 * Carries a user's study plan setup choices and flattens them to and from a Parcel by hand. A
 * Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order.
 */
package com.pelbeza.android.androidcommon.ui.studyplan

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation

import org.threeten.bp.DayOfWeek

import unnamed.StudyPlanTime

/**
 * The lint check is silenced because CREATOR is declared by hand in the companion object.
 */
@SuppressLint("ParcelCreator")
data class UiStudyPlanConfigurationData(
    val language: Language,
    val motivation: StudyPlanMotivation,
    val goal: StudyPlanLevel,
    val learningTime: StudyPlanTime,
    val minutesPerDay: Int,
    val isNotificationEnabled: Boolean,
    val learningDays: Map<DayOfWeek, Boolean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name, so reading them back depends on valueOf finding the same
        // constant names.
        parcel.writeString(language.name)
        parcel.writeString(motivation.name)
        parcel.writeString(goal.name)
        parcel.writeSerializable(learningTime)
        parcel.writeInt(minutesPerDay)
        // Booleans go out as 1 or 0, and any non-zero int reads back as true.
        parcel.writeInt(if (isNotificationEnabled) 1 else 0)
        // The count is written first so the reader knows how many day-flag pairs follow.
        parcel.writeInt(learningDays.size)
        for (entry in learningDays) {
            parcel.writeString(entry.key.name)
            parcel.writeInt(if (entry.value) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<UiStudyPlanConfigurationData> {
                override fun createFromParcel(parcel: Parcel): UiStudyPlanConfigurationData {

                    // A null string fails at !!, and a name with no matching constant makes
                    // valueOf throw.
                    val language = Language.valueOf(parcel.readString()!!)
                    val motivation = StudyPlanMotivation.valueOf(parcel.readString()!!)
                    val goal = StudyPlanLevel.valueOf(parcel.readString()!!)
                    val learningTime = parcel.readSerializable() as StudyPlanTime
                    val minutesPerDay = parcel.readInt()
                    val isNotificationEnabled = parcel.readInt() != 0
                    val days = parcel.readInt()
                    var learningDays = emptyMap<DayOfWeek, Boolean>().toMutableMap()
                    // The range 0..days is inclusive, so the x != days test skips the last pass.
                    // For days = 3, x runs from 0 to 3 and pairs are read only for 0, 1 and 2.
                    for (x in 0..days) {
                        if (x != days) {
                            learningDays[DayOfWeek.valueOf(parcel.readString()!!)] = parcel.readInt() != 0
                        }
                    }

                    return UiStudyPlanConfigurationData(
                        language,
                        motivation,
                        goal,
                        learningTime,
                        minutesPerDay,
                        isNotificationEnabled,
                        learningDays
                    )
                }

                override fun newArray(size: Int): Array<UiStudyPlanConfigurationData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
