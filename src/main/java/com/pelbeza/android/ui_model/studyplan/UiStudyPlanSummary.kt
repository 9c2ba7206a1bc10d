/*
 * Carries a study plan summary for the UI and flattens it into an Android Parcel so it can travel
 * in bundles or intents. writeToParcel and ParcelCreator.createFromParcel must handle the fields
 * in exactly the same order. Enums travel as their names and dates as serialized objects. The day
 * map travels as a count followed by name/flag pairs.
 */
package com.pelbeza.android.ui_model.studyplan

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation
import com.pelbeza.android.domain_model.course.Language
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.LocalDate
import java.util.LinkedHashMap

data class UiStudyPlanSummary(
    val id: Int,
    val time: LocalTime,
    val language: Language,
    val minutesPerDay: String,
    val level: StudyPlanLevel,
    val eta: LocalDate,
    val daysSelected: Map<DayOfWeek, Boolean>,
    val motivation: StudyPlanMotivation
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeSerializable(time)
        dest.writeString(language.name)
        dest.writeString(minutesPerDay)
        dest.writeString(level.name)
        dest.writeSerializable(eta)
        // The entry count goes first so the reader knows how many name/flag pairs follow. An empty
        // map writes just 0.
        dest.writeInt(daysSelected.size)
        daysSelected.entries.forEach {
            dest.writeString(it.key.name)
            // Booleans are stored as ints, and the reader turns any non-zero value back into true.
            dest.writeInt(if (it.value) 1 else 0)
        }
        dest.writeString(motivation.name)
    }

    class ParcelCreator : Parcelable.Creator<UiStudyPlanSummary> {
        override fun createFromParcel(source: Parcel): UiStudyPlanSummary {
            val id = source.readInt()
            val time = source.readSerializable() as LocalTime
            // Enum names are resolved with valueOf, which throws IllegalArgumentException if a
            // written name no longer matches a constant.
            val language = Language.valueOf(source.readString())
            val minutesPerDay = source.readString()
            val level = StudyPlanLevel.valueOf(source.readString())
            val eta = source.readSerializable() as LocalDate
            val daysSelectedSize = source.readInt()
            // The map is presized from the count, and LinkedHashMap keeps the days in the order
            // they were read, for example MONDAY before FRIDAY.
            val daysSelected = LinkedHashMap<DayOfWeek, Boolean>(daysSelectedSize)
            for (i in 0 until daysSelectedSize) {
                val dayOfWeekName = source.readString()
                val dayOfWeek = DayOfWeek.valueOf(dayOfWeekName)
                daysSelected[dayOfWeek] = source.readInt() != 0
            }
            val motivation = StudyPlanMotivation.valueOf(source.readString())
            return UiStudyPlanSummary(id,
                    time,
                    language,
                    minutesPerDay,
                    level,
                    eta,
                    daysSelected,
                    motivation)
        }

        override fun newArray(size: Int) = arrayOfNulls<UiStudyPlanSummary>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiStudyPlanSummary> = ParcelCreator()
    }

}
