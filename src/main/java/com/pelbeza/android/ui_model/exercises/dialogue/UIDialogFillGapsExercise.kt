/*
 * Models a dialogue exercise in which marked words in each script line become gaps that the user
 * fills from a shuffled pool of answers. Building the exercise happens in three steps that must
 * run in order: each line's dialogue is parsed into text parts and gap parts, the gaps are
 * collected into one flat list tagged with their line and position, and then the answer pool is
 * built from that list. The gap list is the shared state behind the filling, activation, scoring
 * and retry methods. The script flags hasBeenShown, audioHasPlayed and processed drive the methods
 * that report dialogue progress.
 */
package com.pelbeza.android.ui_model.exercises.dialogue

import android.os.Parcel
import android.os.Parcelable
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.ui_model.exercises.ScriptLinePart
import com.pelbeza.android.ui_model.exercises.UIExerciseScoreValue
import com.pelbeza.android.ui_model.exercises.UIExpression
import java.util.TreeMap
import java.util.regex.Pattern

class UIDialogFillGapsExercise(
    val exerciseId: String,
    val type: ComponentType,
    val visibleScripts: MutableList<UIDialogueScript>,
    private val intructionsExpression: UIExpression,
    private val exerciseScripts: List<UIDialogueScript>,
    private val introductionExpression: UIExpression
) : UIDialogueListenExercise(exerciseId, type, intructionsExpression, exerciseScripts, introductionExpression) {
    /**
     * Keyed by script index, so iterating values visits lines in ascending order.
     */
    lateinit var parts: TreeMap<Int, List<ScriptLinePart>>
    private lateinit var gaps: ArrayList<UIDialogueFillGap>
    private lateinit var generatedAnswers: ArrayList<String>
    /**
     * Starts at 2, which isBeingRetried compares against, so both values must change together.
     */
    private var retries = 2

    init {
        // Runs after the retries initializer, so parts, gaps and answers are ready as soon as
        // construction ends.
        initExercise()
    }

    fun countGaps(): Int {
        return gaps.size
    }

    fun countCorrectGaps(): Int {
        return gaps.fold(0) { acc, it -> if (it.isCorrect) acc + 1 else acc }
    }

    fun setupExercise() {
        initExercise()
        // Clears the display flags so every script line is revealed and played again from the
        // start.
        exerciseScripts.forEach {
            it.hasBeenShown = false
            it.audioHasPlayed = false
            it.typingStateExpanded = DialogueState.COLLAPSED
        }
        visibleScripts.clear()
    }

    fun setActiveGap(gap: UIDialogueFillGap) {
        gaps.forEach {
            // Compares with equals and clears every other gap, so at most one matching gap stays
            // active.
            if (it == gap)
                it.isActive = true
            else
                it.isActive = false
        }
    }

    fun incorrectGaps(): List<UIDialogueFillGap> {
        return gaps.filter { !it.isCorrect }
    }

    fun activateFirstGap() {
        // Throws when the exercise has no gaps.
        gaps[0].isActive = true
    }

    fun decrementRetries() {
        retries--
    }

    fun isBeingRetried(): Boolean {
        // True once decrementRetries has been called at least once.
        return retries < 2
    }

    fun canBeRetried(): Boolean {
        return retries > 0
    }

    fun noMoreAvailableInteractions(): Boolean {
        // An exercise that is passed or out of retries accepts no further input.
        return !canBeRetried() || isPassed()
    }

    fun refreshContent() {
        initExercise()
    }

    fun initExercise() {
        createParts()
        // Gap collection reads the parts map, and answer generation reads the gap list, so this
        // order is required.
        createGapList()
        generateAnswers()
    }

    fun createParts() {
        parts = TreeMap<Int, List<ScriptLinePart>>()
        scripts.forEachIndexed { index, it ->
            parts.put(index, parseLineParts(it.getDialogue(false, isPhonetics)))
        }
    }

    fun createGapList() {
        gaps = ArrayList()
        // Because keys come from forEachIndexed as 0, 1, 2 and so on, this counter matches each
        // line's key.
        var lineIndex = 0
        parts.values.forEach { line ->
            var gapIndex = 0
            line.forEach { part ->
                if (part is UIDialogueFillGap) {
                    // Counts only gaps, so in "I [k]am[/k] [k]so[/k] fine" the gap "so" gets 1 and
                    // not 3.
                    part.indexInLine = gapIndex
                    part.lineIndex = lineIndex
                    gaps.add(part)
                    gapIndex++
                }
            }
            lineIndex++
        }
    }

    fun parseLineParts(line: String): List<ScriptLinePart> {
        val parts = ArrayList<ScriptLinePart>()

        val elements = splitLine(line)
        val answers = findGapAnswers(line)
        elements.forEach {
            // Any segment whose text equals a marked answer becomes a gap.
            if (!answers.contains(it)) {
                parts.add(ScriptLinePart(it))
            } else {
                parts.add(UIDialogueFillGap(it, "", 0, 0, false))
            }
        }

        return parts
    }

    fun splitLine(line: String): Array<String> {
        // Removes a leading marker so that a line like "[k]am[/k] here" splits into ["am", "
        // here"] with no empty first part.
        val markedLine = line.replaceFirst("^\\[k]".toRegex(), "")
        // For example, "I [k]am[/k] fine" becomes ["I ", "am", " fine"].
        return markedLine.split("[/k]", "[k]").toTypedArray()
    }

    fun findGapAnswers(line: String): List<String> {
        val answers = ArrayList<String>()
        val pattern = createGapPattern()
        val matcher = pattern.matcher(line)
        while (matcher.find()) {
            answers.add(matcher.group())
        }
        return answers
    }

    fun createGapPattern(): Pattern {
        // Lookarounds keep the markers out of the match, and the lazy quantifier stops each match
        // at the nearest closing marker.
        return Pattern.compile("(?<=(\\[k])).+?(?=(\\[/k]))")
    }

    fun generateAnswers() {
        generatedAnswers = ArrayList()
        gaps.forEach {
            val correctAnswer = it.correctAnswer
            generatedAnswers.add(correctAnswer)
        }

        // The order is random, so the position of an answer in the pool gives no hint about which
        // gap it belongs to.
        generatedAnswers.shuffle()
    }

    val areAllGapsFilled: Boolean
        get() {
            // Returns true when there are no gaps.
            gaps.forEach {
                if (!it.isFilled) {
                    return false
                }
            }
            return true
        }

    fun getAvailableAnswers(): List<String> {
        val currentAnswers = ArrayList<String>(generatedAnswers)
        gaps.forEach {
            if (it.isFilled) {
                // Removes only one occurrence per filled gap. For example, with the pool ["a",
                // "a", "b"] and one gap filled with "a", the result is ["a", "b"].
                currentAnswers.remove(it.userAnswer)
            }
        }
        return currentAnswers
    }

    override fun setPassed() {
        for (gap in gaps) {
            if(!gap.isCorrect){
                setPassed(false)
                return
            }
        }
        setPassed(true)
    }

    override fun getUIExerciseScoreValue(): UIExerciseScoreValue? {
        // Scoring is all or nothing. With zero gaps, 0 equals 0, so the score is 1.
        val score = if(countCorrectGaps() == countGaps()) 1 else 0
        return UIExerciseScoreValue(score, 1)
    }

    fun getLastShownDialogue(): Int? {
        var result = null as Int?
        exerciseScripts.forEachIndexed { index, script ->
            if (script.hasBeenShown) {
                // Keeps overwriting, so the result is the highest shown index, or null if no line
                // has been shown.
                result = index
            }
        }
        return result
    }

    fun getLatestPosition(): Int {
        // Clamped so that an empty list gives 0 instead of -1.
        return Math.max(0, visibleScripts.size - 1)
    }

    fun getActiveGap(): UIDialogueFillGap? {
        for (gap in gaps) {
            if (gap.isActive) return gap
        }
        return null
    }

    fun getNextNotFilledGap(): UIDialogueFillGap? {
        for (gap in gaps) {
            if (!gap.isFilled) return gap
        }
        return null
    }

    fun getPartsForLine(line: Int): List<ScriptLinePart>? {
        return parts[line]
    }

    fun hasAudioPlayedForDialogue(index: Int): Boolean {
        return exerciseScripts.getOrNull(index)?.audioHasPlayed ?: false
    }

    fun disableFurtherProcessingForCurrentScript(index: Int) {
        if (isCurrentDialogueInteractive(index)) {
            // Only lines that contain a gap are marked processed.
            exerciseScripts.getOrNull(index)?.processed = true
        }
    }

    fun isCurrentDialogueInteractive(last: Int): Boolean {
        return parts[last]?.any { it is UIDialogueFillGap } ?: false
    }

    fun hasNextScriptBeenCalled(index: Int): Boolean {
        return exerciseScripts.getOrNull(index)?.processed ?: false
    }

    fun hasUnplayedAudio(index: Int): Boolean {
        return !hasAudioPlayedForDialogue(index)
    }

    fun haveAllScriptsBeenLoaded(): Boolean {
        // Uses -1 when nothing has been shown, which also matches when scripts is empty.
        val result = getLastShownDialogue() ?: -1
        return result == scripts.size - 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order written here must exactly match the read order in createFromParcel.
        dest.writeString(exerciseId)
        dest.writeString(type.name)
        dest.writeInt(visibleScripts.size)
        visibleScripts.forEach { it.writeToParcel(dest, 0) }
        dest.writeParcelable(intructionsExpression, flags)
        dest.writeInt(exerciseScripts.size)
        exerciseScripts.forEach { it.writeToParcel(dest, 0) }
        dest.writeParcelable(introductionExpression, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UIDialogFillGapsExercise> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UIDialogFillGapsExercise> {
        override fun createFromParcel(parcel: Parcel) = UIDialogFillGapsExercise(
            exerciseId = parcel.readString(),
            type = enumValueOf<ComponentType>(parcel.readString()),
            visibleScripts = mutableListOf<UIDialogueScript>().apply {
                // If the count is 0, the range 1..0 is empty and no scripts are read.
                for (i in 1..parcel.readInt()) {
                    add(UIDialogueScript.CREATOR.createFromParcel(parcel))
                }
            },
            intructionsExpression =  parcel.readParcelable(UIDialogFillGapsExercise::class.java.classLoader),
            exerciseScripts = mutableListOf<UIDialogueScript>().apply {
                for (i in 1..parcel.readInt()) {
                    add(UIDialogueScript.CREATOR.createFromParcel(parcel))
                }
            },
            introductionExpression = parcel.readParcelable(UIDialogFillGapsExercise::class.java.classLoader)
        )

        override fun newArray(size: Int) = arrayOfNulls<UIDialogFillGapsExercise?>(size)
    }
}
