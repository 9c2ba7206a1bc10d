/*
 * Carries reward-screen counts, the practice icon and the component type through a Parcel. The two
 * enums are written by name and rebuilt with valueOf in CREATOR.
 */
package com.pelbeza.android.androidcommon.ui.reward

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType

@SuppressLint("ParcelCreator")
data class RewardScreenData(val completedAnswersCount: Int,
                            val totalExercisesCount: Int,
                            val practiceIcon: ComponentIcon,
                            val componentType: ComponentType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is two ints, then the icon name, then the type name, and createFromParcel
     * must read in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(completedAnswersCount)
        parcel.writeInt(totalExercisesCount)
        parcel.writeString(practiceIcon.name)
        parcel.writeString(componentType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardScreenData> = object : Parcelable.Creator<RewardScreenData> {
            // The !! throws on a null string, and valueOf throws if a read name matches no
            // constant.
            override fun createFromParcel(parcel: Parcel): RewardScreenData = RewardScreenData(
                        parcel.readInt(), parcel.readInt(),
                        ComponentIcon.valueOf(parcel.readString()!!), ComponentType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<RewardScreenData?> = arrayOfNulls(size)
        }
    }
}
