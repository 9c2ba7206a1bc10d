/*
 * Shows a bottom sheet that lists language levels, with one tappable text row per level.
 * onCreateView inflates the layout as a LinearLayout and stores it in container. onViewCreated
 * then fills it with the levels chosen from the fragment arguments. Tapping a row reports that
 * level to the parent fragment, when the parent is a LevelSelectionListener, and then dismisses
 * the sheet.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.setPadding
import com.pelbeza.android.common.studyplan.StudyPlanLevel
import com.pelbeza.android.domain_model.onboarding.ui.model.UiLanguageLevel

class LevelSelectorBottomSheetFragment : AnimatedBottomSheetFragment() {

    /**
     * Assigned in onCreateView, so populate may only run after the view exists, or the lateinit
     * access throws.
     */
    private lateinit var container: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return (inflater.inflate(R.layout.level_selector_bottom_sheet_layout, container, false) as LinearLayout)
            .also { this.container = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populate(getLevels())
    }

    fun createLevelTextView(
        layoutParams: ViewGroup.LayoutParams,
        padding: Int
    ): AppCompatTextView {
        return AppCompatTextView(requireContext()).apply {
            setTextAppearance(context, R.style.LevelSelectionTextStyle)
            this.layoutParams = layoutParams
            setPadding(padding)
            addRipple(this)
        }
    }

    fun populate(levels: List<UiLanguageLevel>) {
        // Every row fills the width, wraps its height and gets medium-large padding on all four
        // sides.
        val spacingSize = resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large)
        val layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        levels.forEachIndexed { index, myValue ->
            val textView = createLevelTextView(layoutParams, spacingSize)
            // If there is no listener, the call is skipped and the sheet still dismisses.
            textView.setOnClickListener { getLevelListener()?.levelSelected(myValue) ;  dismiss()}
            textView.setText(myValue.levelResId)
            container.addView(textView)
        }
    }

    fun getLevels(): List<UiLanguageLevel> {
        // The extra_learning_level argument must be set, because a missing value fails the
        // non-null cast.
        val level =
            (arguments?.getSerializable("extra_learning_level") as StudyPlanLevel).ordinal
        // startIndex reduces to size minus ordinal, so the last ordinal levels are kept; with four
        // levels and ordinal 2, indices 2 and 3 remain, and ordinal 0 gives an empty list.
        val startIndex = (UiLanguageLevel.values().size - 1) - (level - 1)
        return UiLanguageLevel.values().withIndex()
            .filter { it.index >= startIndex }
            .map { it.value }
    }

    fun getLevelListener(): LevelSelectionListener? {
        return parentLevelProvider
    }

    /**
     * Resolved once on first use, and null when the parent fragment does not implement
     * LevelSelectionListener.
     */
    private val parentLevelProvider: LevelSelectionListener? by lazy {
        this.parentFragment as? LevelSelectionListener
    }

}
