/*
 * Holds progress figures and two lists of study days, and flattens them into a Parcel so they can
 * be passed between Android components. writeToParcel writes three ints, then each list as its
 * size followed by its items serialized one by one. createFromParcel reads everything back in the
 * same order, so a change to one side must be matched on the other.
 */
package com.pelbeza.android.androidcommon.ui.progress_stats

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.progress.model.UiStudyDay

data class UIProgressStats(
        val percentage: Int,
        val wordsLearntCount: Int,
        val activeDaysCount: Int,
        val weekdaysStreak: List<UiStudyDay>,
        val allStudyDays: List<UiStudyDay>
) : UiProgressStatsResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(percentage)
        parcel.writeInt(wordsLearntCount)
        parcel.writeInt(activeDaysCount)

        // The size prefix tells the reader how many items to read; an empty list writes only 0.
        parcel.writeInt(weekdaysStreak.size)
        weekdaysStreak.forEach { parcel.writeSerializable(it) }

        parcel.writeInt(allStudyDays.size)
        allStudyDays.forEach { parcel.writeSerializable(it) }
    }

    override fun describeContents() = 0

    class UIProgressStatsCreator : Parcelable.Creator<UIProgressStats> {
        override fun createFromParcel(`in`: Parcel): UIProgressStats {

            val percentage: Int = `in`.readInt()
            val wordsLearnt: Int = `in`.readInt()
            val activeDays: Int = `in`.readInt()

            val weekdaysStreakSize = `in`.readInt()
            val weekdaysStreak = mutableListOf<UiStudyDay>().also {
                // Each item must have been written with writeSerializable as a UiStudyDay; any
                // other object makes this cast throw ClassCastException.
                repeat(weekdaysStreakSize) { _ ->
                    it.add(`in`.readSerializable() as UiStudyDay)
                }
            }

            val allStudyDaysSize = `in`.readInt()

            val allStudyDays = mutableListOf<UiStudyDay>().also {
                repeat(allStudyDaysSize) { _ ->
                    it.add(`in`.readSerializable() as UiStudyDay)
                }
            }

            return UIProgressStats(
                    percentage,
                    wordsLearnt,
                    activeDays,
                    weekdaysStreak,
                    allStudyDays
            )
        }

        override fun newArray(size: Int): Array<UIProgressStats?> {
            return arrayOfNulls<UIProgressStats>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIProgressStats> = UIProgressStatsCreator()
    }
}
