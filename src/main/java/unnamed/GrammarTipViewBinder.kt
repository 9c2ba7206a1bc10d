/*
 * Fills a grammar tip exercise screen. It puts the parsed tip text into a TextView and builds one
 * example row per exercise example inside a given container. Each row's text comes from its
 * TranslationMap in the interface language, falling back to the course language, and is parsed
 * from BBCode into a TextViewWithIcon. Rows that have audio play it when tapped, animating the
 * speaker icon until playback ends.
 */
package unnamed

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelbeza.android.audio.KAudioPlayer
import com.pelbeza.android.base_ui.view.TextViewWithIcon
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarTipExercise

class GrammarTipViewBinder(
    private val context: Context,
    private val exercise: UIGrammarTipExercise,
    private val player: KAudioPlayer,
    private val interfaceLanguage: Language,
) : GrammarTipHelper {

    private fun TranslationMap.getExampleText(
        language: Language,
        blanketLanguage: Language,
    ): String {
        // If the interface-language text is empty, the course-language text is used instead. If
        // both are empty, the row shows only the appended spaces.
        return getText(language).ifEmpty { getText(blanketLanguage) }
    }

    private fun TranslationMap.inflateExampleView(
        parent: ViewGroup,
        courseLanguage: Language,
    ): TextViewWithIcon {
        val view = inflateView(context, R.layout.include_grammar_tip_example, parent)
        // The cast throws if the inflated layout's root is not a TextViewWithIcon.
        view as TextViewWithIcon
        val exampleText = getExampleText(
            language = interfaceLanguage,
            blanketLanguage = courseLanguage
        )
        val taggedHtml: Spanned = StringsUtils.parseBBCodeToHtml(exampleText)

        view.init(
            text = taggedHtml.makeSpannableString().plus(TIP_SAMPLE_POS_FIX),
            drawable = R.drawable.ic_speaker_grey_icon_moved,
            animList = listOf(
                R.drawable.ic_speaker_grey_icon_moved_frame1,
                R.drawable.ic_speaker_grey_icon_moved_frame2,
                R.drawable.ic_speaker_grey_icon_moved_frame3
            ),
        )

        return view
    }

    private fun bindAudioClick(view: TextViewWithIcon, audio: String) {
        view.showDefaultIcon()
        view.setOnClickListener {
            // A new AudioResource is created on each tap. The animation stops in the callback
            // passed to loadAndPlay.
            val audioResource: AudioResource = AudioResource.create(audio)
            view.startAnimation()
            player.loadAndPlay(audioResource) {
                view.stopAnimation()
            }
        }
    }

    override fun showExamples(examplesViewGroup: ViewGroup, tipExampleRoot: View) {
        // The container is cleared first so that calling this again does not duplicate rows. A
        // null or empty example list hides the whole example section instead.
        examplesViewGroup.removeAllViews()
        if (exercise.examples.isNullOrEmpty()) {
            tipExampleRoot.makeGone()
        } else {
            exercise.examples.forEach {
                // Audio is chosen only by interface language, with no course-language fallback,
                // unlike the text.
                val audio = it.getAudio(interfaceLanguage)
                val exampleView = it.inflateExampleView(examplesViewGroup, exercise.courseLanguage)

                // Rows without audio get no click listener, and showDefaultIcon is not called for
                // them.
                if (audio.isNotEmpty()) bindAudioClick(exampleView, audio)

                examplesViewGroup.addView(exampleView)
            }
        }
    }

    override fun showTipText(tipTextView: TextView) {
        tipTextView.text = exercise.parsedTipText
    }

    companion object {
        @Deprecated("This constant should be removed when Back-end will start returning correct values")
        const val TIP_SAMPLE_POS_FIX = "  "
    }
}
