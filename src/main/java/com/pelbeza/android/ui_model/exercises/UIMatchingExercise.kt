/*
 * Holds the state of a matching exercise: two lists of expressions, the correct pairings and the
 * pairings the user has made so far. User pairings live in `userMatches`, keyed by target with the
 * chosen input as value. `assignOption` and `removeUserOption` edit this map, and `setPassed`,
 * `isUserAnswerCorrect` and `hasUserFilledAll` compare it against `rightMatches` or the second
 * set. The class is also written to and rebuilt from a `Parcel`, and the field order in
 * `writeToParcel` must match the read order in `CREATOR`.
 */
package com.pelbeza.android.ui_model.exercises

import android.os.Parcel
import android.os.Parcelable

import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.model.DisplayLanguage

import org.apache.commons.lang3.StringUtils

class UIMatchingExercise(
    val ids: String?,
    val type: ComponentType?,
    val firstSet: List<UIExpression> = emptyList(),
    val secondSet: List<UIExpression> = emptyList(),
    val rightMatches: HashMap<String, String> = HashMap(),
    val displayLanguage: DisplayLanguage? = null,
    val instructionsExpression: UIExpression?,
    val userMatches: HashMap<String, String> = HashMap(),
    var retries: Int = 0
) : UIExercise(ids, type, instructionsExpression) {

    /**
     * Passes when every target the user has filled maps to the same input as in `rightMatches`.
     * Unfilled targets are not checked, so an empty `userMatches` passes.
     */
    override fun setPassed() {
        for (key in userMatches.keys) {
            if (rightMatches[key] != userMatches[key]) {
                setPassed(false)
                return
            }
        }
        setPassed(true)
    }

    /**
     * Searches the values for the input and returns its target. If several targets hold the same
     * input, the first one met in the map's iteration order wins; if none does, the result is
     * null.
     */
    fun getKeyForUserInput(input: String?): String? {
        return userMatches.filter { it.value == input }.keys.firstOrNull()
    }

    fun getUserInputForTarget(target: String): String? {
        // Returns the input assigned to the target, otherwise null.
        return userMatches[target]
    }

    /**
     * Putting the input under the target replaces any input already there, so each target holds at
     * most one input.
     */
    fun assignOption(input: String, target: String) {
        if (userMatches[target] != null) {
            userMatches.remove(target)
        }
        userMatches.put(target, input)
    }

    /**
     * When the input is not assigned, the lookup gives null and the removal changes nothing.
     */
    fun removeUserOption(input: String?) {
        userMatches.remove(getKeyForUserInput(input))
    }

    fun getFirstSetTextAt(pos: Int): String {
        val expression = firstSet[pos]
        // The display language chooses which text of a first-set expression is shown; a null
        // language falls through to an empty string.
        when (displayLanguage) {
            com.pelbeza.android.common.course.model.DisplayLanguage.COURSE -> return expression.courseLanguageText
            com.pelbeza.android.common.course.model.DisplayLanguage.INTERFACE -> return expression.interfaceLanguageText
            else -> {}
        }
        return ""
    }

    fun getSecondSetTextAt(pos: Int): String {
        val expression = secondSet[pos]
        // Phonetic text is used only when the phonetics flag is on and this expression has
        // phonetics; otherwise the course-language text is used.
        return (if (isPhonetics && expression.hasPhonetics()) expression.phoneticText else expression.courseLanguageText)
    }

    fun getFirstSetSize() = firstSet.size

    fun getSecondSetSize() = secondSet.size

    fun isUserAnswerCorrect(key: String?): Boolean {
        val userInput = userMatches[key]
        // An unfilled target is never correct, even if `rightMatches` also lacks that key, because
        // the null check comes first.
        return userInput != null && userInput == rightMatches[key]
    }

    fun hasUserFilledAll(): Boolean {
        // Counts filled targets against the second set. For example, 4 user matches with a second
        // set of 4 gives true.
        return userMatches.size == getSecondSetSize()
    }

    fun hasInputStringBeingSelected(target: String): Boolean {
        return userMatches.values.find { target == it } != null
    }

    override fun hasInstructions(): Boolean {
        return StringUtils.isNotBlank(getSpannedInstructions())
    }

    //*******PARCELABLE***********

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is ids, type, first set, second set, right matches, display language,
        // instructions, user matches, retries. `createFromParcel` reads in exactly this order.
        parcel.writeString(this.ids)
        // Nullable enums are written as a 1/0 presence flag followed by the enum name only when
        // present, so the reader knows whether a name string follows.
        if (this.type != null) {
            parcel.writeInt(1)
            parcel.writeString(this.type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(this.firstSet.size)
        this.firstSet.forEach { expression -> parcel.writeParcelable(expression, flags) }

        parcel.writeInt(this.secondSet.size)
        this.secondSet.forEach { expression -> parcel.writeParcelable(expression, flags) }

        // Each map is written as its size followed by alternating key and value strings.
        parcel.writeInt(this.rightMatches.size)
        this.rightMatches.entries.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        if (this.displayLanguage != null) {
            parcel.writeInt(1)
            parcel.writeString(this.displayLanguage.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(this.instructionsExpression, flags)

        parcel.writeInt(this.userMatches.size)
        this.userMatches.entries.forEach { entry ->
            parcel.writeString(entry.key)
            parcel.writeString(entry.value)
        }

        parcel.writeInt(this.retries)
    }

    companion object CREATOR : Parcelable.Creator<UIMatchingExercise> {
        override fun createFromParcel(parcel: Parcel): UIMatchingExercise {
            val ids = parcel.readString()
            // `valueOf` is used on the stored name, so it needs the same enum constant to exist
            // when reading.
            val type = if (parcel.readInt() != 0) ComponentType.valueOf(parcel.readString()) else null

            val firstSize = parcel.readInt()
            val firstSet = ArrayList<UIExpression>(firstSize)
            // The range runs from the size down to 1, which reads exactly size items; a size of 0
            // reads none.
            for (i in firstSize downTo 1 step 1) {
                firstSet.add(parcel.readParcelable(UIMatchingExercise::class.java.classLoader))
            }

            val secondSize = parcel.readInt()
            val secondSet = ArrayList<UIExpression>(secondSize)
            for (i in secondSize downTo 1 step 1) {
                secondSet.add(parcel.readParcelable(UIMatchingExercise::class.java.classLoader))
            }

            var mapSize = parcel.readInt()
            val rightMatches = HashMap<String, String>(mapSize)
            for (i in mapSize downTo 1 step 1) {
                // Kotlin evaluates arguments left to right, so the first string read becomes the
                // key and the second the value, matching the write order.
                rightMatches.put(parcel.readString(), parcel.readString())
            }

            val hasLanguage = parcel.readInt() != 0
            val displayLanguage = if (hasLanguage) DisplayLanguage.valueOf(parcel.readString()) else null

            val instructionsExpression = parcel.readParcelable<UIExpression>(UIMatchingExercise::class.java.classLoader)

            mapSize = parcel.readInt()
            val userMatches = HashMap<String, String>(mapSize)
            for (i in mapSize downTo 1 step 1) {
                userMatches.put(parcel.readString(), parcel.readString())
            }

            val retries = parcel.readInt()
            // Values are passed by position in the same order as the constructor's parameters.
            return UIMatchingExercise(ids, type, firstSet, secondSet, rightMatches, displayLanguage, instructionsExpression, userMatches, retries)
        }

        override fun newArray(size: Int): Array<UIMatchingExercise?> {
            return arrayOfNulls(size)
        }
    }
}
