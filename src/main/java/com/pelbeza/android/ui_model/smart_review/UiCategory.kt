/*
 * Carries a category and its grammar topics across Android Parcel boundaries. writeToParcel writes
 * the scalar fields in a fixed order, then a topic count, then each topic. UiCategoryCreator reads
 * the parcel back in exactly that order and hands each topic record to UiGrammarTopic.CREATOR, so
 * the writer and the reader must change together.
 */
package com.pelbeza.android.ui_model.smart_review

import android.os.Parcel
import android.os.Parcelable

data class UiCategory(val id: String,
                      val premium: Boolean,
                      val name: String,
                      val description: String,
                      val iconUrl: String?,
                      val grammarTopics: List<UiGrammarTopic>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The Boolean is stored as 1 or 0, and the creator treats any non-zero int as true.
        dest.writeInt(if (premium) 1 else 0)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(iconUrl)
        // The count goes first so the reader knows how many records follow; for example, three
        // topics write 3 and then three topic records.
        dest.writeInt(grammarTopics.size)
        grammarTopics.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiCategory> = UiCategoryCreator()
    }
}

class UiCategoryCreator : Parcelable.Creator<UiCategory> {
    override fun createFromParcel(parcel: Parcel): UiCategory {
        val id = parcel.readString()
        val premium = parcel.readInt() != 0
        val name = parcel.readString()
        val description = parcel.readString()
        val iconUrl = parcel.readString()
        var topicsSize = parcel.readInt()
        val grammarTopics = ArrayList<UiGrammarTopic>(topicsSize)
        // This counts down from the stored size, so a count of 0 gives an empty list.
        while (topicsSize != 0) {
            grammarTopics.add(UiGrammarTopic.CREATOR.createFromParcel(parcel))
            topicsSize--
        }
        return UiCategory(id, premium, name, description, iconUrl, grammarTopics)
    }

    override fun newArray(size: Int): Array<UiCategory?> {
        return arrayOfNulls(size)
    }
}
