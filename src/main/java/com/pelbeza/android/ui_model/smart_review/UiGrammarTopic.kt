/*
 * Parcels one grammar topic as seven flat values with no length prefix. UiGrammarTopicCreator
 * reads them back in the same order. UiCategory nests these records inside its own parcel, so each
 * record must read exactly what it writes.
 */
package com.pelbeza.android.ui_model.smart_review

import android.os.Parcel
import android.os.Parcelable
import unnamed.UiEntity

/**
 * strength is also passed to the UiEntity constructor.
 */
data class UiGrammarTopic(val id: String,
                          val premium: Boolean,
                          val name: String,
                          val description: String,
                          val level: String,
                          val strength: Int,
                          val learned: Boolean) : UiEntity(strength), Parcelable {
    override fun describeContents() = 0

    /**
     * flags is ignored here. UiCategory calls this directly with 0 for each nested topic, so the
     * next topic or field starts right after learned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (premium) 1 else 0)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(level)
        dest.writeInt(strength)
        dest.writeInt(if (learned) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiGrammarTopic> = UiGrammarTopicCreator()
    }
}

class UiGrammarTopicCreator : Parcelable.Creator<UiGrammarTopic> {
    override fun createFromParcel(parcel: Parcel): UiGrammarTopic {
        // Kotlin evaluates named arguments in the order written at the call site. This order, not
        // the constructor's parameter order, must match writeToParcel.
        return UiGrammarTopic(
                id = parcel.readString(),
                premium = parcel.readInt() != 0,
                name = parcel.readString(),
                description = parcel.readString(),
                level = parcel.readString(),
                strength = parcel.readInt(),
                learned = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<UiGrammarTopic?> {
        return arrayOfNulls(size)
    }
}
