/*
 * Parcels a study plan configuration in which most fields are nullable. Each nullable value is
 * preceded by an int presence flag (1 or 0), and enums travel by name and are rebuilt with
 * valueOf. learningTime goes through Serializable, and learningDays is written as a count followed
 * by name and flag pairs. UiStudyPlanConfigurationDataCreator reads every item in the same
 * sequence, so adding or reordering a field means editing both sides.
 */
package com.pelbeza.android.ui_model.studyplan

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import java.util.LinkedHashMap

/**
 * pointsPerDay is the only property with a default, so callers may omit it.
 */
data class UiStudyPlanConfigurationData(
        val language: Language?,
        val motivation: StudyPlanMotivation?,
        val goal: StudyPlanLevel?,
        val learningTime: LocalTime?,
        val minutesPerDay: Int?,
        val pointsPerDay: Int? = null,
        val isNotificationEnabled: Boolean,
        val calendarRemindersEnabled: Boolean,
        val learningDays: Map<DayOfWeek, Boolean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null language writes a single 0 and no string, so the reader must check the flag
        // before it reads a name.
        if (language != null) {
            dest.writeInt(1)
            dest.writeString(language.name)
        } else {
            dest.writeInt(0)
        }

        if (motivation != null) {
            dest.writeInt(1)
            dest.writeString(motivation.name)
        } else {
            dest.writeInt(0)
        }

        if (goal != null) {
            dest.writeInt(1)
            dest.writeString(goal.name)
        } else {
            dest.writeInt(0)
        }

        // learningTime has no presence flag of its own. It relies on the Serializable encoding and
        // is cast back to LocalTime? when read.
        dest.writeSerializable(learningTime)

        if (minutesPerDay != null) {
            dest.writeInt(1)
            dest.writeInt(minutesPerDay)
        } else {
            dest.writeInt(0)
        }

        if (pointsPerDay != null) {
            dest.writeInt(1)
            dest.writeInt(pointsPerDay)
        } else {
            dest.writeInt(0)
        }

        // Non-nullable Booleans need no presence flag and are written directly as 1 or 0.
        dest.writeInt(if (isNotificationEnabled) 1 else 0)
        dest.writeInt(if (calendarRemindersEnabled) 1 else 0)

        if (learningDays != null) {
            dest.writeInt(1)
            // For example, {MONDAY=true, TUESDAY=false} writes 1, 2, "MONDAY", 1, "TUESDAY", 0.
            dest.writeInt(learningDays.size)
            learningDays.forEach { (day, value) ->
                dest.writeString(day.name)
                dest.writeInt(if (value) 1 else 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiStudyPlanConfigurationData> =
                UiStudyPlanConfigurationDataCreator()
    }
}

class UiStudyPlanConfigurationDataCreator : Parcelable.Creator<UiStudyPlanConfigurationData> {
    override fun createFromParcel(parcel: Parcel): UiStudyPlanConfigurationData {
        return UiStudyPlanConfigurationData(

                language = if (parcel.readInt() != 0) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // constant, so renaming an enum constant breaks reading any parcel written
                    // under the old name.
                    Language.valueOf(parcel.readString())
                } else {
                    null
                },

                motivation = if (parcel.readInt() != 0) {
                    StudyPlanMotivation.valueOf(parcel.readString())
                } else {
                    null
                },

                goal = if (parcel.readInt() != 0) {
                    StudyPlanLevel.valueOf(parcel.readString())
                } else {
                    null
                },

                learningTime = parcel.readSerializable() as LocalTime?,

                minutesPerDay = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },

                pointsPerDay = if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                },

                isNotificationEnabled = parcel.readInt() != 0,
                calendarRemindersEnabled = parcel.readInt() != 0,

                learningDays = if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    // LinkedHashMap keeps insertion order, so the rebuilt map iterates the days in
                    // the order they were written.
                    val map = LinkedHashMap<DayOfWeek, Boolean>(size)
                    while (size != 0) {
                        // The key is evaluated before the value, so the day name is read before
                        // its flag, matching the write order.
                        map[DayOfWeek.valueOf(parcel.readString())] = parcel.readInt() != 0
                        --size
                    }
                    map
                } else {
                    null
                }
        )
    }

    override fun newArray(size: Int): Array<UiStudyPlanConfigurationData?> {
        return arrayOfNulls(size)
    }
}
