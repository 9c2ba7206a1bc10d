/*
 * Shows a list of exercises as swipeable pages, with a continue button that moves forward one page
 * or, on the last page, reports completion to the hosting activity. newInstance packs the
 * arguments, onCreate reads them back, and onViewCreated then builds the views, listeners and
 * pager in that order and restores any saved position. Page changes are handled only when
 * scrolling goes idle: the listener refreshes the button label and calls onPageSelected. That call
 * reports progress for newly reached pages, removes the swipe hint after the first page and
 * reveals the button on the last page. Drag and settle states are paired to increment and
 * decrement an idling resource while the user swipes.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.exercises.view.SwipeMeView
import com.pelbeza.android.ui_model.exercises.UIExercise

class ViewPagerExerciseFragment : BaseFragment(R.layout.fragment_viewpager_exercise) {
    private lateinit var viewPager: ViewPager
    private lateinit var instruction: TextView
    private lateinit var continueButton: Button
    private lateinit var adapter: ExercisePagerAdapter
    private lateinit var learningLanguage: Language
    private lateinit var swipeMeView: SwipeMeView

    lateinit var idlingResourceHolder: IdlingResourceHolder

    lateinit var interfaceLanguage: Language

    lateinit var sessionPreferences: UserDataStorage
    private lateinit var uiExerciseList: ArrayList<UIExercise>
    /**
     * Last page handled by onPageSelected; it is saved across recreation and can differ from
     * viewPager.currentItem while a scroll is still moving.
     */
    private var currentPosition: Int = 0
    /**
     * Highest page index for which progress was already reported, so going back and forth never
     * reports twice: moving 0→1→0→1 reports once.
     */
    private var highestReportedPosition: Int = 0
    private var accessAllowed: Boolean = false
    private var insideCertificate: Boolean = false

    /**
     * Only a VocabEntityFragment on the visible page yields a recap id; any other page type gives
     * null. Reading this before setupViewPager throws because adapter is still uninitialised.
     */
    val exerciseRecapId: String?
        get() {
            val fragment = adapter.getExerciseFragment(viewPager.currentItem)
            return if (fragment is VocabEntityFragment) {
                fragment.getExerciseRecapId()
            } else null
        }

    /**
     * For a list of three exercises this is 2; a single exercise gives 0, so the first page is
     * also the last.
     */
    fun getLastPosition(): Int {
        return uiExerciseList.size - 1
    }

    fun showFirstInstruction() {
        // Reads index 0, so the exercise list must not be empty here; only the first exercise's
        // instructions are ever shown by this method.
        if (uiExerciseList.get(0).hasInstructions()) {
            makeVisible(instruction)
            instruction.text = uiExerciseList.get(0).spannedInstructions
        }
    }

    fun setupViewPager() {
        val largeSpacing = resources.getDimensionPixelSize(R.dimen.generic_spacing_large)
        val pageMargin = resources.getDimensionPixelSize(R.dimen.generic_spacing_medium_large)
        adapter = ExercisePagerAdapter(
            childFragmentManager,
            uiExerciseList,
            accessAllowed,
            learningLanguage,
            insideCertificate
        )
        viewPager.setAdapter(adapter)
        // Side padding combined with setClipToPadding(false) lets the edges of neighbouring pages
        // draw inside the padding.
        viewPager.setPadding(largeSpacing, 0, largeSpacing, 0)
        viewPager.setClipToPadding(false)
        viewPager.setPageMargin(pageMargin)
        // Setting the offscreen limit to the list size keeps a page fragment for every exercise
        // around, which addBottomPaddingToAllFragments walks through by index.
        viewPager.setOffscreenPageLimit(uiExerciseList.size)
        // The posted idle call runs after onViewCreated has finished, so when there is saved state
        // its first onPageSelected already sees the restored item.
        viewPager.addOnPageChangeListener(pageChangeListener)

        // run the idle-state handling once the view pager has been laid out
        viewPager.post(Runnable { pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE) })
    }

    /**
     * Only VocabEntityFragment pages receive the extra padding; it is called from onPageSelected
     * the first time the continue button becomes visible.
     */
    fun addBottomPaddingToAllFragments() {
        for (i in 0 until uiExerciseList.size) {
            val fragment = adapter.getExerciseFragment(i)
            if (fragment is VocabEntityFragment) {
                fragment.addExtraBottomPaddingForScroll()
            }
        }
    }

    private val pageChangeListener = object : PageChangeListenerAdapter() {
        // Keeps repeated DRAGGING callbacks from stacking increments, so each drag adds one count
        // and the following SETTLING removes it.
        private var dragIncremented = false

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Selection is handled only here, so a swipe that passes several pages is
                // processed once, for the page where it stops.
                ViewPager.SCROLL_STATE_IDLE -> {
                    updateContinueButtonText()
                    this@ViewPagerExerciseFragment.onPageSelected(viewPager.currentItem)
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    if (!dragIncremented) {
                        idlingResourceHolder.increment("Scrolling view pager exercise")
                        dragIncremented = true
                    }
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    if (dragIncremented) {
                        idlingResourceHolder.decrement("Scrolling view pager exercise finished")
                        dragIncremented = false
                    }
                }
            }
        }
    }

    fun initListeners() {
        continueButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onContinueButtonClicked()
            }
        })
    }

    fun initViews(view: View) {
        viewPager = view.findViewById<ViewPager>(R.id.fragment_viewpager_exercise)
        continueButton = view.findViewById<Button>(R.id.button_continue)
        instruction = view.findViewById<TextView>(R.id.instruction)
        swipeMeView = view.findViewById<SwipeMeView>(R.id.swipe_me_view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiExerciseList = BundleHelper.getParcelableExerciseList(getArguments())
        accessAllowed = BundleHelper.isAccessAllowed(getArguments())
        // The !! makes a missing learning language fail immediately at creation instead of later
        // in the adapter.
        learningLanguage = BundleHelper.getLearningLanguage(getArguments())!!
        insideCertificate = BundleHelper.isInsideCertificate(getArguments())
        BundleHelper.isInsideVocabReview(getArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListeners()
        setupViewPager()
        showFirstInstruction()
        updateContinueButtonText()

        // currentPosition is set before setCurrentItem, so when the idle handler calls
        // onPageSelected with the same index, position != currentPosition is false and restoring
        // does not report progress.
        if (savedInstanceState != null) {
            val restoredPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION)
            currentPosition = restoredPosition
            viewPager.setCurrentItem(restoredPosition)
        }

        // The swipe hint is only set up when there is a second page to swipe to.
        if (uiExerciseList.size > 1) {
            swipeMeView.initView(sessionPreferences)
        }
    }

    fun isViewPagerAtLastPage(): Boolean {
        val currentPosition = viewPager.getCurrentItem()
        return currentPosition == adapter.getCount() - 1
    }

    fun onPageSelected(position: Int) {
        // Must run before currentPosition is overwritten below, because updateProgress reads the
        // old value to know which exercise was left.
        if (position != currentPosition) {
            updateProgress(position)
        }

        if (position > 0) {
            // Any page past the first means the user has swiped, so the hint is torn down.
            swipeMeView.onDestroyView()
        }

        currentPosition = position

        // The isNotVisible check makes this block run only once; a single-exercise list shows the
        // button without the entrance animation.
        if (position == getLastPosition() && isNotVisible(continueButton)) {  // show continue Button
            makeVisible(continueButton)
            if (uiExerciseList.size != 1) {
                animateEnterFromBottom(continueButton, 300)
            }
            addBottomPaddingToAllFragments()
        }
    }

    /**
     * The spannable must contain "#"; that character is replaced by the icon. Bounds run from (10,
     * 15) to the button text size in pixels on both axes, so a 42px text size gives a 32 by 27
     * box.
     */
    fun appendContinueIcon(spannable: Spannable, context: Context, icon: Int) {
        val drawable: Drawable? = ContextCompat.getDrawable(context, icon)
        if (drawable != null) {
            drawable.setBounds(
                10,
                15,
                continueButton.textSize.toInt(),
                continueButton.textSize.toInt()
            )
            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            val indexOf = spannable.indexOf("#")
            spannable.setSpan(imageSpan, indexOf, indexOf + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    fun updateContinueButtonText() {
        val context = getContext()
        // A detached fragment has no context, and then the label is left as it is.
        if (context != null) {
            // Pages before the last show the text with a trailing arrow icon; the last page shows
            // plain text.
            if (viewPager.getCurrentItem() != getLastPosition()) {
                val spannable = SpannableString(getString(R.string.continue_) + " #")
                appendContinueIcon(spannable, context, R.drawable.ic_arrow_white)
                continueButton.text = spannable
            } else {
                continueButton.text = getString(R.string.continue_)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_phonetics) {
            adapter.changePhoneticsState()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Listeners are removed before super so no idle callback reaches onPageSelected once the
        // view is being destroyed.
        viewPager.clearOnPageChangeListeners()
        adapter.stopPlayingAudio()
        super.onDestroyView()
    }

    fun onContinueButtonClicked() {
        val currentPosition = viewPager.getCurrentItem()
        // On the last page the activity is told the exercise finished only if it implements
        // ExercisesCompletedView, but the cast to ExercisesView below is unconditional and throws
        // for any other activity.
        if (currentPosition == getLastPosition()) { //if exercise is finished
            val lastExercise = uiExerciseList.get(getLastPosition())
            if (getActivity() is ExercisesCompletedView) {
                val activity = getActivity() as ExercisesCompletedView
                activity.onExerciseFinished(
                    lastExercise.getId(),
                    lastExercise.uiExerciseScoreValue, ""
                )
            }
            val exercisesView = requireActivity() as ExercisesView
            exercisesView.updateFlashCardProgress(lastExercise.getId())
        } else {
            swipeToNextPage()
        }
    }

    fun swipeToNextPage() {
        // Advances from currentPosition, the last idle page, rather than from the pager's live
        // item.
        viewPager.setCurrentItem(currentPosition + 1)
    }

    fun updateFlashCardProgress(exerciseId: String) {
        val exercisesView = requireActivity() as ExercisesView
        exercisesView.updateFlashCardProgress(exerciseId)
    }

    fun updateProgress(newPosition: Int) {
        // currentPosition still holds the page being left. Example: moving from 0 to 1 reports
        // exercise 0 and sets the highest to 1; returning to 0 or to 1 reports nothing; reaching 2
        // reports exercise 1.
        val lastExercise = uiExerciseList.get(currentPosition)
        if (newPosition > highestReportedPosition) {
            updateFlashCardProgress(lastExercise.getId())
            highestReportedPosition = newPosition
        }
    }

    companion object {
        /**
         * Each flag written here is read back by its matching BundleHelper getter in onCreate.
         */
        fun newInstance(
            uiExerciseList: ArrayList<UIExercise>,
            isAccessAllowed: Boolean,
            learningLanguage: Language,
            isInsideCertificate: Boolean,
            isInsideVocabReview: Boolean
        ): ViewPagerExerciseFragment {
            val fragment = ViewPagerExerciseFragment()
            val bundle = Bundle()
            BundleHelper.putParcelableExerciseList(bundle, uiExerciseList)
            BundleHelper.putAccessAllowed(bundle, isAccessAllowed)
            BundleHelper.putLearningLanguage(bundle, learningLanguage)
            BundleHelper.putInsideCertificate(bundle, isInsideCertificate)
            BundleHelper.putIsInsideVocabReview(bundle, isInsideVocabReview)
            fragment.setArguments(bundle)
            return fragment
        }

        /**
         * Bundle key under which currentPosition survives recreation.
         */
        private const val EXTRA_CURRENT_POSITION = "extra_current_position"
    }
}
