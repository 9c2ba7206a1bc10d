/*
 * Carries four dialog strings through a Parcel; writeToParcel and CREATOR must use the same field
 * order.
 */
package com.pelbeza.android.base_ui

import android.os.Parcel
import android.os.Parcelable

data class DialogInfo(val title: String, val subtitle: String, val positiveText: String, val negativeText: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(title)
            writeString(subtitle)
            writeString(positiveText)
            writeString(negativeText)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogInfo> {
            // Reads the fields in the order writeToParcel wrote them; `!!` relies on all four
            // having been written as non-null.
            override fun createFromParcel(source: Parcel) = DialogInfo(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DialogInfo>(size)
        }
    }
}
