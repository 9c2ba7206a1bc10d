/*
 * Carries a study plan summary for the UI and flattens it to and from a Parcel by hand. The fields
 * are written in this order: id, time, language, daily minutes, level, ETA, the weekday flags,
 * then motivation. createFromParcel reads them back in that same order. Motivation comes after the
 * variable-length day list, so the reader has to consume exactly the written number of pairs to
 * reach it.
 */
package com.pelbeza.android.androidcommon.ui.studyplan

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.common.studyplan.StudyPlanMotivation

import org.threeten.bp.DayOfWeek

import unnamed.StudyPlanEta
import unnamed.StudyPlanTime

/**
 * Lint is silenced because CREATOR is declared by hand in the companion object.
 */
@SuppressLint("ParcelCreator")
data class UiStudyPlanSummary(
    val id: Int,
    val time: StudyPlanTime,
    val language: Language,
    val minutesPerDay: String,
    val level: StudyPlanLevel,
    val eta: StudyPlanEta,
    val daysSelected: Map<DayOfWeek, Boolean>,
    val motivation: StudyPlanMotivation
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(time)
        parcel.writeString(language.name)
        // Here minutesPerDay is a String, so the !! on read fails if it comes back null.
        parcel.writeString(minutesPerDay)
        parcel.writeString(level.name)
        parcel.writeSerializable(eta)
        // Each day goes out as its DayOfWeek name followed by 1 or 0.
        parcel.writeInt(daysSelected.size)
        for (x in daysSelected) {
            parcel.writeString(x.key.name)
            parcel.writeInt(if (x.value) 1 else 0)
        }
        parcel.writeString(motivation.name)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<UiStudyPlanSummary> {
                override fun createFromParcel(parcel: Parcel): UiStudyPlanSummary {

                    val id = parcel.readInt()
                    val time = parcel.readSerializable() as StudyPlanTime
                    val language = Language.valueOf(parcel.readString()!!)
                    val minutesPerDay = parcel.readString()!!
                    val level = StudyPlanLevel.valueOf(parcel.readString()!!)
                    // The cast throws if the stored object is not a StudyPlanEta.
                    val eta = parcel.readSerializable() as StudyPlanEta
                    val days = parcel.readInt()
                    var daysSelected = emptyMap<DayOfWeek, Boolean>().toMutableMap()
                    // The inclusive range plus the x != days test reads exactly days pairs. With
                    // days = 0 nothing is read and the map stays empty. If a day name repeats,
                    // only the later flag is kept.
                    for (x in 0..days) {
                        if (x != days) {
                            daysSelected[DayOfWeek.valueOf(parcel.readString()!!)] = parcel.readInt() != 0
                        }
                    }
                    val motivation = StudyPlanMotivation.valueOf(parcel.readString()!!)

                    return UiStudyPlanSummary(
                        id,
                        time,
                        language,
                        minutesPerDay,
                        level,
                        eta,
                        daysSelected,
                        motivation
                    )
                }

                override fun newArray(size: Int): Array<UiStudyPlanSummary?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
