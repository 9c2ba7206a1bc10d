/*
 * Bundles a challenge type, a completion count, an optional challenge list and an optional photo
 * of the week for the UI, and parcels them. Each nullable part is preceded by a 1/0 presence flag,
 * so createFromParcel knows whether to read it. The challenges and the photo are written by their
 * own writeToParcel and read back through their CREATORs. The field order must therefore match on
 * both sides.
 */
package com.pelbeza.android.ui_model.weekly_challenges

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.ui_model.social.UiPhotoOfWeek
import unnamed.ChallengeType
import java.util.ArrayList

data class UiWeeklyChallengeContent(val type: ChallengeType,
                                    val completed: Int,
                                    val challenges: List<UiWeeklyChallenge>?,
                                    val uiPhotoOfWeek: UiPhotoOfWeek?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(type)
        dest.writeInt(completed)
        if (challenges != null) {
            dest.writeInt(1)
            // For a list of two challenges the stream holds 1, 2 and then two challenge records.
            // An empty list writes 1 followed by 0.
            dest.writeInt(challenges.size)
            challenges.forEach { it.writeToParcel(dest, 0) }
        } else {
            dest.writeInt(0)
        }
        if (uiPhotoOfWeek != null) {
            dest.writeInt(1)
            uiPhotoOfWeek.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<UiWeeklyChallengeContent> {
        override fun createFromParcel(source: Parcel): UiWeeklyChallengeContent {
            val type = source.readSerializable() as ChallengeType
            val completed = source.readInt()
            // A flag of 0 means the list was null, which stays distinct from an empty list.
            val isChallenge = source.readInt()
            val challenges = if (isChallenge != 0) {
                val size = source.readInt()
                val list = ArrayList<UiWeeklyChallenge>(size)
                for (i in 0 until size) {
                    list.add(UiWeeklyChallenge.CREATOR.createFromParcel(source))
                }
                list
            } else null
            // The photo uses the same presence-flag scheme, and its creator must consume exactly
            // what UiPhotoOfWeek.writeToParcel wrote.
            val uiPhotoOfWeek = if (source.readInt() != 0) UiPhotoOfWeek.CREATOR.createFromParcel(source) else null
            return UiWeeklyChallengeContent(type, completed, challenges, uiPhotoOfWeek)
        }

        override fun newArray(size: Int) = arrayOfNulls<UiWeeklyChallengeContent>(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiWeeklyChallengeContent> = ParcelCreator()
    }
}
