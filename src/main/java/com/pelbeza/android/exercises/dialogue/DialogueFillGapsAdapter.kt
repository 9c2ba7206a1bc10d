/*
 * Shows a fill-the-gaps dialogue exercise as a RecyclerView list. The list has an optional
 * instructions row at the top, followed by script lines that are revealed one at a time.
 * loadNextItem moves the next entry of exercise.scripts into exercise.visibleScripts, announces
 * the insertion and reports the index through ItemLoadedCallback. Each DialogueViewHolder rebuilds
 * its FlowLayout from word TextViews and DialogueGapView gaps, and each gap is drawn in the
 * adapter's current GapMode. Collapsed lines show a typing animation that expands the line when it
 * ends. Adapter fields such as mode, selectedPositions, itemWithActiveAudio and animationsFinished
 * are shared by every holder.
 */
package com.pelbeza.android.exercises.dialogue

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pelbeza.android.base_ui.view.FlowLayout
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.R
import com.pelbeza.android.ui_model.exercises.ScriptLinePart
import com.pelbeza.android.ui_model.exercises.dialogue.DialogueState
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogFillGapsExercise
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueFillGap
import com.pelbeza.android.ui_model.exercises.dialogue.UIDialogueScript
import org.apache.commons.lang3.StringUtils
import unnamed.DialogSubjectViewHolder
import unnamed.DialogueGapView
import unnamed.ImageLoader
import unnamed.areAnimationsEnabled
import unnamed.bindView
import unnamed.doDelayed
import unnamed.doOnAnimation
import unnamed.getFlexBoxLayoutTransitions
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.toSpanned

class DialogueFillGapsAdapter(
    private val context: Context,
    private val interfaceLanguage: Language,
    private val imageLoader: ImageLoader,
    private val exercise: UIDialogFillGapsExercise,
    private val language: Language,
    private val hideSeeTranslations: Boolean?,
    private val itemLoadedCallback: ItemLoadedCallback,
    private val dialogueGapListener: DialogueGapListener,
    private val dialogueScriptClickListener: DialogueScriptClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to each DialogueGapView that addGap builds. It starts as FILL_IN, and each of the
     * three set*Mode methods changes it and then redraws every row.
     */
    private var mode: GapMode
    /**
     * Adapter positions whose translation is open. showExpandedState reads this list so that a
     * rebound row keeps its translation open or closed.
     */
    private val selectedPositions: MutableList<Int> = mutableListOf()

    /**
     * Compared with adapterPosition in isActiveAudio. markAudioPlayed stores pos + 1, so marking
     * visible script 0 makes adapter row 1 animate.
     */
    private var itemWithActiveAudio: Int = RecyclerView.NO_POSITION
    /**
     * Speaker names are built with this flag in populate. The setter asks the exercise to refresh
     * its content.
     */
    var showPhonetics: Boolean = false
        set(value) {
            field = value
            exercise.refreshContent()
        }

    var currentSelection: Int = RecyclerView.NO_POSITION
    /**
     * One flag shared by all rows. showCollapsedState on any row sets it to false, and it becomes
     * true 300 ms after a typing animation ends. Script clicks pass its value to the listener.
     */
    var animationsFinished = false

    /**
     * Empties visibleScripts, so script rows only appear through loadNextItem.
     */
    init {
        exercise.visibleScripts.clear()
        mode = GapMode.FILL_IN
    }

    /**
     * Is 1 when an instructions row occupies position 0, otherwise 0. For example, with
     * instructions, adapter position 3 maps to visibleScripts[2].
     */
    private val instructionsOffset get() = if (exercise.hasInstructions()) 1 else 0

    private fun positionOf(pos: Int) = pos - instructionsOffset

    fun canReload() = mode == GapMode.FILL_IN

    fun clearAudioNowPlaying() {
        itemWithActiveAudio = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /**
     * Counts the revealed scripts plus the instructions row, not the full exercise.scripts list.
     */
    override fun getItemCount() =
        if (exercise == null) 0
        else exercise.visibleScripts.size + instructionsOffset


    override fun getItemId(position: Int) =
        exercise.scripts[position].hashCode().toLong()

    /**
     * Each view type is a layout resource id, so onCreateViewHolder can inflate viewType directly.
     */
    override fun getItemViewType(position: Int) = when {
        position < instructionsOffset -> TITLE_VIEW_TYPE
        exercise.isPrimarySpeaker(position) -> RIGHT_VIEW_TYPE
        else -> LEFT_VIEW_TYPE
    }

    /**
     * Ignores the position and rebinds every row.
     */
    fun updateHighlight(@Suppress("UNUSED_PARAMETER") currentPosition: Int) {
        notifyDataSetChanged()
    }

    /**
     * With no shown dialogue, pos is 0. For example, if lastShownDialogue is 2, pos is 3, and
     * nothing happens when scripts has only 3 entries. The inserted adapter position is the last
     * visible index plus the offset: with instructions and 4 visible scripts, that is 4.
     */
    fun loadNextItem() {
        val lastLoadedItem = exercise.lastShownDialogue
        val pos = (lastLoadedItem ?: -1) + 1
        if (pos < exercise.scripts.size) {
            val item = exercise.scripts[pos]
            item.hasBeenShown = true
            exercise.visibleScripts.add(item)
            notifyItemInserted(exercise.visibleScripts.size - 1 + instructionsOffset)
            itemLoadedCallback.itemLoaded(pos)
        }

    }

    /**
     * pos indexes visibleScripts. No change is announced to the list, so the icon only animates on
     * the next bind.
     */
    fun markAudioPlayed(pos: Int) {
        itemWithActiveAudio = pos + 1
        exercise.visibleScripts[pos].audioHasPlayed = true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TITLE_VIEW_TYPE) {
            (holder as DialogSubjectViewHolder).populate(
                exercise.spannedInstructions,
                exercise.introductionTextExpression.interfaceLanguageText
            )
        } else {
            // Strips the instructions offset before indexing the visible scripts.
            val item = exercise.visibleScripts[positionOf(position)]
            (holder as DialogueViewHolder).populate(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return when (viewType) {
            TITLE_VIEW_TYPE -> DialogSubjectViewHolder(view)
            else -> DialogueViewHolder(view)
        }

    }

    /**
     * Every row's gaps are recreated with the new mode through notifyDataSetChanged.
     */
    fun setFeedbackMode() {
        mode = GapMode.FEEDBACK
        notifyDataSetChanged()
    }

    fun setFillInMode() {
        mode = GapMode.FILL_IN
        notifyDataSetChanged()
    }

    fun setRetryMode() {
        mode = GapMode.RETRY
        notifyDataSetChanged()
    }

    inner class DialogueViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val speechBubbleView: LinearLayout by bindView(R.id.dialogue_content)
        private val avatar: ImageView by bindView(R.id.avatar)
        private val speaker: TextView by bindView(R.id.speakerName)
        private val audioIcon: ImageView by bindView(R.id.audio_speaker_icon)
        private val flowLayout: FlowLayout by bindView(R.id.speakerText)
        private val bubbleBackground: LinearLayout by bindView(R.id.bubble_background)
        private val translationText: TextView by bindView(R.id.social_translated_text)
        private val seeTranslationText: TextView by bindView(R.id.see_translations)
        private val translationView: ViewGroup by bindView(R.id.translation_view)
        private val typingAnimation: LottieAnimationView by bindView(R.id.typing_animation)
        private val divider: View by bindView(R.id.dialogue_divider)

        /**
         * Listeners are attached once per holder. They read adapterPosition or layoutPosition when
         * clicked, so a recycled holder acts on the row it currently shows.
         */
        init {
            flowLayout.layoutTransition = getFlexBoxLayoutTransitions()
            setupListeners()
            setupTranslationButtons()
        }


        /**
         * When the speaker animation ends, the icon is reset. That restarts the animation if this
         * row is still the active one and otherwise shows the static icon. The callback then
         * unregisters itself, so each start leaves one callback at most.
         */
        private fun registerSpeakerAnimationCallback(
            icon: ImageView,
        ) {

            val drawable = icon.drawable as? AnimatedVectorDrawable
            drawable?.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(endedDrawable: Drawable?) {
                    resetSpeakerIcon(icon)
                    drawable?.unregisterAnimationCallback(this)
                }
            })
        }

        /**
         * Primary-speaker lines are aligned right and others left. An Arabic interface swaps the
         * two bubble drawables.
         */
        private fun updateBubbleLayout() {

            val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            when {

                exercise.isPrimarySpeaker(adapterPosition) -> {
                    bubbleBackground.setBackgroundResource(if (isInterfaceArabic()) R.drawable.shape_bg_incoming_bubble else R.drawable.shape_bg_incoming_bubble_right)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }

                else -> {
                    bubbleBackground.setBackgroundResource(if (isInterfaceArabic()) R.drawable.shape_bg_incoming_bubble_right else R.drawable.shape_bg_incoming_bubble)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }

            speechBubbleView.layoutParams = lp
        }

        /**
         * A null list adds nothing. Gaps become gap views, and every other part is split into word
         * views.
         */
        private fun addParts(spannedList: List<ScriptLinePart>?) {
            spannedList ?: return

            spannedList.forEach {
                when (it) {
                    is UIDialogueFillGap -> addGap(it)
                    else -> addTextChunks(it)
                }
            }
        }

        private fun setupListeners() {
            itemView.setOnClickListener {

                // Reports the script index, not the adapter position.
                dialogueScriptClickListener.onScriptClicked(
                    layoutPosition - instructionsOffset,
                    animationsFinished
                )
            }

            // When the typing animation ends, the line is expanded at once. The shared flag and
            // the callback follow after 300 ms.
            typingAnimation.doOnAnimation {
                showExpandedState()
                doDelayed(300) {
                    animationsFinished = true
                    itemLoadedCallback.onThinkingAnimationFinished()
                }
            }
        }

        /**
         * The see-translation button is hidden only when hideSeeTranslations is true; null or
         * false keeps it. Tapping the translation text closes it again and forgets the position.
         */
        private fun setupTranslationButtons() {
            when {
                hideSeeTranslations == true -> seeTranslationText.makeGone()

                else -> {
                    seeTranslationText.setOnClickListener {
                        it.makeGone()
                        selectedPositions.add(adapterPosition)
                        translationView.makeVisible()
                        translationText.makeVisible()
                    }
                }
            }

            translationText.setOnClickListener {
                selectedPositions.remove(adapterPosition)
                translationView.makeGone()
                translationText.makeGone()
                seeTranslationText.makeVisible()
            }
        }

        /**
         * Rebinds every view, because holders are reused across lines.
         */
        fun populate(uiDialogueScript: UIDialogueScript) {


            speaker.text = uiDialogueScript.getCharacterName(false, showPhonetics)
            translationText.text = uiDialogueScript.dialogue.interfaceLanguageText.toSpanned()

            imageLoader.loadCircular(uiDialogueScript.characterAvatar, avatar)

            // An inactive row gets the static speaker icon tinted grey, which replaces any
            // animated drawable left over from earlier use.
            when {
                isActiveAudio() -> playSpeakerAnimation(audioIcon)
                else -> {

                    audioIcon.setImageResource(R.drawable.ic_speaker_icon)
                    audioIcon.drawable.setTint(ContextCompat.getColor(context, R.color.pelbeza_grey_lite))
                }
            }

            // The parts come from the exercise by script index, not from the bound item.
            setParts(exercise.getPartsForLine(layoutPosition - instructionsOffset))

            val lp = itemView.layoutParams as ViewGroup.MarginLayoutParams

            // Only the last row gets a bottom margin of half a media button. Other rows are reset
            // to 0, because a reused holder may still carry that margin.
            when (layoutPosition) {
                itemCount - 1 -> lp.bottomMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.media_button_size_half)
                else -> lp.bottomMargin = 0
            }

            when {
                uiDialogueScript.isCollapsed -> showCollapsedState()
                else -> showExpandedState()
            }

            updateBubbleLayout()
            // Records the expanded typing state every time the line is bound.
            uiDialogueScript.typingStateExpanded = DialogueState.EXPANDED
        }

        private fun isInterfaceArabic() = interfaceLanguage == Language.ar

        private fun isActiveAudio() = itemWithActiveAudio == adapterPosition

        private fun resetSpeakerIcon(audioIcon: ImageView) {
            when {
                isActiveAudio() -> playSpeakerAnimation(audioIcon)
                else -> audioIcon.setImageResource(R.drawable.ic_speaker_icon)
            }
        }

        private fun setParts(parts: List<ScriptLinePart>?) {
            // Removes the chunks from the previous binding before new ones are added.
            if (flowLayout.childCount > 0) flowLayout.removeAllViews()
            addParts(parts)
        }

        private fun addGap(gap: UIDialogueFillGap) {
            val gapView = DialogueGapView(context, gapModel = gap, mode = mode)
            // Hands the gap model itself to the listener.
            gapView.setOnClickListener { dialogueGapListener.onGapClicked(gap) }
            flowLayout.addView(gapView)
        }

        private fun addTextChunks(part: ScriptLinePart) {
            // Splitting on single spaces turns repeated spaces into empty strings, which are
            // skipped below. For an Arabic exercise language the word order is reversed: "a b"
            // becomes "b", "a".
            val chunks = part.text.split(" ").toMutableList()
            if (language == Language.ar) chunks.reverse()

            chunks.forEach {

                if (StringUtils.isEmpty(it)) return@forEach
                val textView = LayoutInflater.from(context).inflate(
                    R.layout.include_dialogue_gaps_filled_chunk,
                    flowLayout, false
                ) as TextView
                textView.text = it
                flowLayout.addView(textView)
            }
        }

        /**
         * The translation is shown only for positions in selectedPositions; other rows show the
         * see-translation button instead.
         */
        private fun showExpandedState() {
            if (adapterPosition in selectedPositions) {
                seeTranslationText.makeGone()
                translationView.makeVisible()
                translationText.makeVisible()
            } else {
                translationView.makeGone()
                translationText.makeGone()
                seeTranslationText.makeVisible()
            }

            audioIcon.makeVisible()
            flowLayout.makeVisible()
            divider.makeVisible()
            typingAnimation.makeGone()
        }

        /**
         * Resets the shared flag, so any collapsed row marks animations as unfinished.
         */
        private fun showCollapsedState() {
            animationsFinished = false

            audioIcon.makeGone()
            flowLayout.makeGone()
            divider.makeGone()
            seeTranslationText.makeGone()
            translationView.makeGone()
            typingAnimation.makeVisible()
            typingAnimation.playAnimation()
        }

        private fun playSpeakerAnimation(icon: ImageView) {
            // When animations are disabled, the icon is left as it is.
            if (!areAnimationsEnabled()) return

            // Clearing the drawable first makes the next setImageResource load a fresh drawable
            // even when the same resource is already set.
            icon.setImageDrawable(null)
            icon.setImageResource(R.drawable.ic_speaker_anim)
            (icon.drawable as? AnimatedVectorDrawable)?.start()
            registerSpeakerAnimationCallback(icon)
        }
    }

    /**
     * itemLoaded receives the script index; onThinkingAnimationFinished fires 300 ms after a
     * typing animation ends.
     */
    interface ItemLoadedCallback {
        fun itemLoaded(pos: Int)
        fun onThinkingAnimationFinished()
    }

    interface DialogueGapListener {
        fun onGapClicked(gap: UIDialogueFillGap)
    }

    /**
     * animationsFinishedOnView carries the shared animationsFinished flag at click time.
     */
    interface DialogueScriptClickListener {
        fun onScriptClicked(pos: Int, animationsFinishedOnView: Boolean)
    }

    /**
     * Passed unchanged to each DialogueGapView.
     */
    enum class GapMode {
        FEEDBACK, FILL_IN, RETRY
    }


    /**
     * Layout ids that double as view types.
     */
    companion object {
        val TITLE_VIEW_TYPE = R.layout.item_dialogue_listen_title
        val LEFT_VIEW_TYPE = R.layout.item_dialogue_gap_script_line_left
        val RIGHT_VIEW_TYPE = R.layout.item_dialogue_gap_script_line_right
    }
}
