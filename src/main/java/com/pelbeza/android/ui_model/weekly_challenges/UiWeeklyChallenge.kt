/*
 * Holds one weekly challenge for the UI and parcels it as an id, a serialized title and a 0/1
 * completion flag, which ParcelCreator reads back in the same order.
 */
package com.pelbeza.android.ui_model.weekly_challenges

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.course.model.TranslationMap

data class UiWeeklyChallenge(
        val componentId: String?,
        val title: TranslationMap? = null,
        val completed: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(componentId)
        // writeSerializable accepts null, so a missing title comes back as null through the
        // nullable cast on read.
        dest.writeSerializable(title)
        dest.writeInt(if (completed) 1 else 0)
    }

    class ParcelCreator : Parcelable.Creator<UiWeeklyChallenge> {
        override fun createFromParcel(source: Parcel): UiWeeklyChallenge {
            val id = source.readString()
            val title = source.readSerializable() as TranslationMap?
            val completed = (source.readInt() != 0)
            return UiWeeklyChallenge(id, title, completed)
        }

        override fun newArray(size: Int) = arrayOfNulls<UiWeeklyChallenge>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiWeeklyChallenge> = ParcelCreator()
    }
}
