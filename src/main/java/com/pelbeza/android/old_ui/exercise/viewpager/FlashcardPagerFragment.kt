/*
 * Shows a list of exercises as swipeable cards in a ViewPager, with a continue button that appears
 * on the last card. newInstance packs the arguments that onCreate reads back. onCreateView then
 * builds the views, the adapter and a scroll-state listener, and restores the saved page. Each
 * time the pager comes to rest, onPageSelected reports the card being left to the presenter and
 * sends progress to the host activity. It also updates currentPosition, which onSaveInstanceState
 * and onStop read. The host activity must implement ExercisesView, because both progress calls
 * cast to it unconditionally.
 */
package com.pelbeza.android.old_ui.exercise.viewpager

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.invisible
import com.pelbeza.android.androidcommon.util.isNotVisible
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.base_ui.animation.TranslateAnimator
import com.pelbeza.android.base_ui.view.SimpleViewPagerPageChangeListener
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.exercises.ExercisesCompletedView
import com.pelbeza.android.exercises.fragment.showentity.ShowEntityExerciseFragment
import com.pelbeza.android.exercises.view.SwipeMeView
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter
import com.pelbeza.android.presentation.course.practice.ExercisesView
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import javax.inject.Inject

class FlashcardPagerFragment : BaseFragment() {
    private lateinit var viewPager: ViewPager
    private lateinit var continueButton: Button
    private lateinit var instruction: TextView
    private lateinit var swipeMeView: SwipeMeView

    private lateinit var uiExerciseList: ArrayList<UIExercise>
    private lateinit var adapter: ViewPagerFragmentAdapter
    /**
     * Index of the card the user is on. It changes only when the pager becomes idle, and it
     * survives recreation through the saved state.
     */
    private var currentPosition: Int = 0
    /**
     * Highest page that has triggered a progress update. From 0, swiping to 1 reports exercise 0
     * and sets this to 1. Going back to 0 and then to 1 again reports nothing. Swiping on to 2
     * reports exercise 1.
     */
    private var maxProgressPosition: Int = 0
    private var accessAllowed: Boolean = false
    private var insideCertificate: Boolean = false
    private var insideVocabReview: Boolean = false
    private lateinit var learningLanguage: Language

    @Inject
    lateinit var genericExercisePresenter: GenericExercisePresenter

    @Inject
    lateinit var interfaceLanguage: Language

    @Inject
    lateinit var idlingResourceHolder: IdlingResourceHolder

    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource

    /**
     * Compares against the adapter's final index. This can only be called after onCreateView has
     * set viewPager and adapter.
     */
    fun isViewPagerAtLastPage() = viewPager.currentItem == adapter.count - 1

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection happens here so the presenter and other injected fields are set before
        // onCreate and onStart use them.
        requireActivity().getMainModuleComponent()
            .getExerciseFragmentComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uiExerciseList = BundleHelper.getParcelableExerciseList(arguments)
        accessAllowed = BundleHelper.isAccessAllowed(arguments)
        // The learning language argument is required. The !! throws if the fragment was not
        // created through newInstance.
        learningLanguage = BundleHelper.getLearningLanguage(arguments)!!
        insideCertificate = BundleHelper.isInsideCertificate(arguments)
        insideVocabReview = BundleHelper.isInsideVocabReview(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_flashcard_pager, container, false)
        initViews(view)
        initListeners()
        initViewPagerAdapter()
        showInstructions()
        // With more than one exercise, the button starts invisible and onPageSelected reveals it
        // on the last card. With a single exercise, it stays as inflated.
        hideContinueButtonForSingleExercise()

        // The position is restored after the adapter is attached, so the pager has pages to
        // select.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION)
            viewPager.currentItem = currentPosition
        }

        // The swipe hint is set up only when there is another card to swipe to.
        if (uiExerciseList.size > 1) {
            swipeMeView.initView(sessionPreferences)
        }

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var computed = true
        val id = item.itemId
        // The phonetics toggle is handled by the adapter. Any other item goes to the base class,
        // and its result is returned.
        if (id == R.id.menu_item_toggle_phonetics) {
            adapter.changePhoneticsState()
        } else {
            computed = super.onOptionsItemSelected(item)
        }
        return computed
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Marks the exercise as seen each time the fragment starts. onPageSelected makes the same
        // call after every page change.
        genericExercisePresenter.onExerciseSeen()
    }

    override fun onStop() {
        super.onStop()
        // Reports the card on screen when the fragment stops, using the same call updateProgress
        // makes when a card is swiped away.
        val uiExercise = uiExerciseList[currentPosition]
        val exerciseId = uiExercise.id
        val componentType = uiExercise.componentType
        val entity = uiExercise.exerciseBaseEntity
        val courseLanguage = BundleHelper.getLearningLanguage(arguments)
        genericExercisePresenter.onExerciseViewDestroyed(exerciseId, componentType, entity, courseLanguage, interfaceLanguage, insideVocabReview)
    }

    override fun onDestroyView() {
        // The listener is removed before teardown, so a late idle callback cannot run
        // onPageSelected on views being destroyed.
        viewPager.clearOnPageChangeListeners()
        adapter.stopPlayingAudio()
        super.onDestroyView()
    }

    fun swipeToNextPage() {
        // Only starts the move. The scroll-state listener updates currentPosition and progress
        // once the pager is idle again.
        viewPager.setCurrentItem(currentPosition + 1)
    }

    private fun hideContinueButtonForSingleExercise() {
        if (uiExerciseList.size > 1) {
            continueButton.invisible()
        }
    }

    private fun showInstructions() {
        // Only the first exercise's instruction is shown, as one header above all the cards.
        if (uiExerciseList[0].hasInstructions()) {
            instruction.visible()
            instruction.text = uiExerciseList[0].spannedInstructionInInterfaceLanguage
        }
    }

    private fun initViewPagerAdapter() {
        val padding = resources.getDimensionPixelSize(R.dimen.exercise_view_pager_border_margins)
        val offset = resources.getDimensionPixelSize(R.dimen.exercise_view_pager_margin_between_items)
        val fragmentManager = childFragmentManager
        adapter = ViewPagerFragmentAdapter(
            fragmentManager,
            uiExerciseList,
            accessAllowed,
            learningLanguage,
            insideCertificate
        )
        viewPager.adapter = adapter
        // Side padding with clipToPadding off lets the neighbouring cards show at the edges.
        // pageMargin sets the gap between cards.
        viewPager.setPadding(padding, 0, padding, 0)
        viewPager.clipToPadding = false
        viewPager.pageMargin = offset
        // A limit equal to the list size keeps every card's fragment created, not just the
        // neighbours of the current one.
        viewPager.offscreenPageLimit = uiExerciseList.size
        viewPager.addOnPageChangeListener(object : SimpleViewPagerPageChangeListener() {
            // The idling resource is held while the pager settles and released once it is idle again
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_SETTLING -> idlingResourceHolder.increment("Scrolling view pager exercise")
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // Selection is handled when the pager comes to rest, not when a page is
                        // first chosen, so progress follows the card that ends up shown.
                        this@FlashcardPagerFragment.onPageSelected(viewPager.currentItem)
                        idlingResourceHolder.decrement("Scrolling view pager exercise finished")
                    }
                }
            }
        })
    }

    private fun initViews(view: View) {
        viewPager = view.findViewById(R.id.fragment_viewpager_exercise)
        continueButton = view.findViewById(R.id.button_continue)
        instruction = view.findViewById(R.id.instruction)
        swipeMeView = view.findViewById(R.id.swipe_me_view)
    }

    private fun initListeners() {
        continueButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onContinueButtonClicked()
            }
        })
    }

    private fun onPageSelected(page: Int) {
        // Idle is also reached after a drag that settles back on the same card, so the previous
        // card is reported only when the page actually changed.
        if (page != currentPosition) {
            updateProgress(page)
        }

        // Any move past the first card dismisses the swipe hint.
        if (page > 0) {
            swipeMeView.onDestroyView()
        }

        currentPosition = page
        genericExercisePresenter.onExerciseSeen()
        // The isNotVisible check means the reveal animation and padding run only the first time
        // the last card is reached.
        if (page == getLastPosition() && continueButton.isNotVisible()) {
            continueButton.visible()
            TranslateAnimator.animateEnterFromBottom(continueButton, ANIMATION_DURATION)

            // From then on, every entity card gets extra bottom padding.
            addExtraBottomPadding()
        }
    }

    private fun updateProgress(page: Int) {
        // currentPosition still holds the previous page here, because onPageSelected updates it
        // only after this call. So the exercise reported is the card being left. Moving from 2 to
        // 3 reports exercise 2.
        val uiExercise = uiExerciseList[currentPosition]
        val exerciseId = uiExercise.id
        val componentType = uiExercise.componentType
        val entity = uiExercise.exerciseBaseEntity
        val courseLanguage = BundleHelper.getLearningLanguage(arguments)
        genericExercisePresenter.onExerciseViewDestroyed(exerciseId, componentType, entity, courseLanguage, interfaceLanguage, insideVocabReview)
        if (page > maxProgressPosition) {
            updateFlashCardProgress(uiExercise.id)
            maxProgressPosition = page
        }
    }

    private fun updateFlashCardProgress(exerciseId: String) {
        (requireActivity() as ExercisesView).updateFlashCardProgress(exerciseId)
    }

    fun onContinueButtonClicked() {
        // The exercise reported is always the last one in the list. For a single exercise, that is
        // index 0.
        val exercise = uiExerciseList[getLastPosition()]
        // Completion is reported only if the activity implements ExercisesCompletedView. The
        // progress call below casts without checking.
        if (activity is ExercisesCompletedView) {
            (activity as ExercisesCompletedView).onExerciseFinished(exercise.id, exercise.uiExerciseScoreValue)
        }
        (requireActivity() as ExercisesView).updateFlashCardProgress(exercise.id)
    }

    private fun getLastPosition(): Int {
        return uiExerciseList.size - 1
    }

    private fun addExtraBottomPadding() {
        // Walks every index from 0 to size - 1, and only ShowEntityExerciseFragment cards get the
        // padding.
        for (i in 0..uiExerciseList.size - 1) {
            val fragment = adapter.getExerciseFragment(i)
            if (fragment is ShowEntityExerciseFragment) {
                fragment.addExtraBottomPaddingForScroll()
            }
        }
    }

    val exerciseRecapId: String?
        get() {
            // Uses the pager's currentItem rather than currentPosition, so mid-scroll it reflects
            // the card the pager currently holds. Returns null for other fragment types.
            val fragment = adapter.getExerciseFragment(viewPager.currentItem)
            return if (fragment is ShowEntityExerciseFragment) {
                fragment.exerciseRecapId
            } else null
        }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private const val EXTRA_CURRENT_POSITION = "extra_current_position"

        /**
         * Packs the arguments that onCreate reads. A fragment built any other way lacks the
         * learning language and fails in onCreate.
         */
        fun newInstance(
            uiExerciseList: ArrayList<UIExercise>,
            accessAllowed: Boolean,
            learningLanguage: Language,
            insideCertificate: Boolean,
            insideVocabReview: Boolean
        ): FlashcardPagerFragment {
            val fragment = FlashcardPagerFragment()
            val argList = Bundle()
            BundleHelper.putParcelableExerciseList(argList, uiExerciseList)
            BundleHelper.putAccessAllowed(argList, accessAllowed)
            BundleHelper.putLearningLanguage(argList, learningLanguage)
            BundleHelper.putInsideCertificate(argList, insideCertificate)
            BundleHelper.putIsInsideVocabReview(argList, insideVocabReview)
            fragment.arguments = argList
            return fragment
        }
    }
}
