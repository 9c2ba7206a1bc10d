/*
 * A photo-of-the-week exercise that carries its instructions, a list of image URLs, an optional
 * hint and a word count. It always counts as passed. It is sent through a `Parcel` field by field,
 * and a nested creator rebuilds it in the same order. `instruction` picks between phonetic and
 * plain instructions from state held by the `UIExercise` base.
 */
package com.pelbeza.android.ui_model.exercises

import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

/**
 * This is an ui representation of a photo of the week exercise
 * Wraps a component
 */
data class UIPhotoOfTheWeekExercise(val ids: String,
                                    val type: com.pelbeza.android.common.course.enums.ComponentType,
                                    val instructions: UIExpression,
                                    val imageUrlList: List<String>,
                                    val hint: String?,
                                    val wordsCount: Int)
    : UIExercise(ids, type, instructions), Parcelable {

    /**
     * No answer is checked, so the exercise is always reported as passed.
     */
    override fun isPassed(): Boolean = true

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The field order here must match the named arguments read in
     * `UIPhotoOfTheWeekExerciseCreator`; a null `hint` is written as a null string and read back
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(ids)
            writeString(type.name)
            writeParcelable(instructions, flags)
            writeStringList(imageUrlList)
            writeString(hint)
            writeInt(wordsCount)
        }
    }

    val instruction: Spanned
        get() = if (isPhonetics && expression.hasPhonetics() && instructionLanguage == com.pelbeza.android.common.course.model.DisplayLanguage.COURSE) {
            phoneticInstructions
        } else {
            spannedInstructions
        }

    class UIPhotoOfTheWeekExerciseCreator: Parcelable.Creator<UIPhotoOfTheWeekExercise> {
        override fun createFromParcel(source: Parcel): UIPhotoOfTheWeekExercise {
            // Named arguments are evaluated in the order written, which follows the write order of
            // `writeToParcel`.
            return UIPhotoOfTheWeekExercise(
                    ids = source.readString(),
                    type = com.pelbeza.android.common.course.enums.ComponentType.valueOf(source.readString()),
                    instructions = source.readParcelable(UIPhotoOfTheWeekExercise::class.java.classLoader),
                    imageUrlList = source.createStringArrayList(),
                    hint = source.readString(),
                    wordsCount = source.readInt())
        }

        override fun newArray(size: Int): Array<UIPhotoOfTheWeekExercise?> = arrayOfNulls(size)
    }
    /**
     * The companion, named `CREATOR`, delegates to the nested creator so that parcel reading can
     * find it under that name.
     */
    companion object CREATOR: Parcelable.Creator<UIPhotoOfTheWeekExercise> by UIPhotoOfTheWeekExerciseCreator()
}
