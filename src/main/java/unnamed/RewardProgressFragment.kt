/*
 * Shows a reward screen after an activity in a unit. Once the container is laid out, a circular
 * reveal expands over the root view. Only when that reveal ends are the texts filled in and the
 * progress view, title and button brought in one after another. The arguments supply the unit, the
 * activity just done and an optional string list for the progress view. The continue button and
 * the toolbar's close icon both hand control back to the host activity.
 */
package unnamed

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pelbeza.android.reward.ui.RewardProgressView
import com.pelbeza.android.ui_model.course.UiActivity
import com.pelbeza.android.ui_model.course.UiUnit

class RewardProgressFragment : BaseFragment(R.layout.fragment_reward_progress)  {
    private val rewardProgressView by bindView<RewardProgressView>(R.id.reward_progress_view)
    private val continueButton by bindView<Button>(R.id.referral_progress_button)
    private val titleContainer by bindView<LinearLayout>(R.id.title_container)
    private val buttonContainer by bindView<LinearLayout>(R.id.buttonContainer)
    val toolbar by bindView<Toolbar>(R.id.toolbar_progress)
    private val nextActivityTitle by bindView<TextView>(R.id.next_activity_title)
    private val rootView by bindView<ConstraintLayout>(R.id.root_view)
    private val container by bindView<FrameLayout>(R.id.container_view)
    private val progressTitle by bindView<TextView>(R.id.referral_progress_title)
    private val progressSubtitle by bindView<TextView>(R.id.referral_progress_subtitle)

    /**
     * Title choices used only when the finished activity is the unit's first child.
     */
    private val startMessageIds = arrayListOf(
            R.string.progress_reward_great_start,
            R.string.progress_reward_strong_start,
            R.string.progress_reward_amazing_start,
            R.string.progress_reward_good_start
    )
    /**
     * Title choices for every other position, the unit's last activity included.
     */
    private val progressMessageIds = arrayListOf(
            R.string.progress_reward_on_a_roll,
            R.string.progress_reward_great_work,
            R.string.progress_reward_great_progress,
            R.string.progress_reward_almost_there,
            R.string.progress_reward_so_good_so_far
    )
    /**
     * The subtitle is drawn from this list whatever the activity's position.
     */
    private val finishMessageIds = arrayListOf(
            R.string.progress_reward_dont_slow_down,
            R.string.progress_reward_lets_finish_this,
            R.string.progress_reward_dont_stop_now,
            R.string.progress_reward_fun_beggining,
            R.string.progress_reward_keep_up_good_work
    )

    /**
     * Stays null when the host activity does not implement the interface, and continue clicks then
     * do nothing.
     */
    var listener: RewardProgressListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are non-null casts, so a missing argument throws here. Only the activity list may
        // be null.
        val unit = arguments?.getSerializable("UNIT_LIST") as UiUnit
        val activityList = arguments?.getStringArrayList("ACTIVITY_LIST")
        val uiActivity = arguments?.getSerializable("EXTRA_ACTIVITY") as UiActivity
        // Nothing runs yet; the reveal waits for the container's first pre-draw pass.
        scheduleRevealAnimation(uiActivity, unit, activityList)
        initListeners()
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_white)
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    fun initListeners() {
        requireActivity().let {
           // The safe cast gives null rather than throwing for a host without the interface.
           listener =  it as? RewardProgressListener
        }
        continueButton.setOnClickListener { notifyContinueClicked() }
    }

    private fun notifyContinueClicked() {
        listener?.onContinueClicked()
    }

    private fun scheduleRevealAnimation(uiActivity: UiActivity, uiUnit: UiUnit, activityList: ArrayList<String>?) {
        container.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener is removed first so the reveal starts once, not on every later
                // frame. Returning true lets this frame draw.
                container.viewTreeObserver.removeOnPreDrawListener(this)
                animateReveal(uiActivity, uiUnit, activityList)
                return true
            }

        })
    }

    /**
     * last() and first() throw if the unit has no children.
     */
    private fun isLastActivity(uiActivity: UiActivity, uiUnit: UiUnit) =
            uiActivity.id == uiUnit.children.last().id

    private fun isFirstActivity(uiActivity: UiActivity, uiUnit: UiUnit) =
            uiActivity.id == uiUnit.children.first().id

    private fun animateReveal(uiActivity: UiActivity, uiUnit: UiUnit, activityList: ArrayList<String>?) {
        // The centre is half the root's size offset by its position. For example, a 1080x1920 root
        // at (0,0) gives (540, 960), and the radius is the larger container side.
        val x = (rootView.x + rootView.width / 2).toInt()
        val y = (rootView.y + rootView.height / 2).toInt()
        val maxRadius = maxOf(container.width, container.height).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(rootView, x, y, 0f, maxRadius)
        anim.duration = 400L
        anim.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(animation: Animator?) {
            }

            // Texts and the follow-up animations appear only after a finished reveal. Listeners
            // are then dropped so this runs a single time.
            override fun onAnimationEnd(animation: Animator?) {
                populateRewardView(uiActivity, uiUnit, activityList)
                anim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        anim.start()
    }

    private fun populateRewardView(uiActivity: UiActivity, uiUnit: UiUnit, activityList: ArrayList<String>?) {
        // The unit's last activity has no successor, so the reference line stays blank.
        val nextActivityReferenceText: CharSequence = if (isLastActivity(uiActivity, uiUnit)) {
            ""
        } else {
            // Fills the reference string with the next activity's title and parses the result as
            // HTML.
            getString(R.string.next_activity_reward_progress_reference, getString(getRewardTitleId(uiActivity, uiUnit))).fromHtml()
        }
        nextActivityTitle.text = nextActivityReferenceText
        updateProgressTitle(uiActivity, uiUnit)
        showRandomFinishMessage()
        // Three steps in order: the progress view, the title slide-in and the button fade-in. They
        // are handed to doDelayedListFragment with a 700 ms delay.
        val listFragment = listOf<() -> Unit>({
            rewardProgressView.populateView(uiActivity, uiUnit, activityList)
        }, {
            animateTitleContainer()
        }, {
            animateButtonContainer()
        })
        listFragment.doDelayedListFragment(this, 700L)
    }

    private fun updateProgressTitle(uiActivity: UiActivity, uiUnit: UiUnit) {
        progressTitle.text = getString(selectRewardMessageId(isFirstActivity(uiActivity, uiUnit)))
    }

    /**
     * random() needs a non-empty list; both lists are fixed and filled.
     */
    private fun selectRewardMessageId(isFirst: Boolean): Int =
            if (isFirst) startMessageIds.random() else progressMessageIds.random()

    private fun animateTitleContainer() {
        titleContainer.fadeInAndMoveUp(300L)
    }

    private fun animateButtonContainer() {
        buttonContainer.fadeIn(300L)
    }

    private fun showRandomFinishMessage() {
        progressSubtitle.text = getString(finishMessageIds.random())
    }

    // Title of the activity that follows the given one in the unit, or 0 if there is none
    private fun getRewardTitleId(uiActivity: UiActivity, uiUnit: UiUnit): Int {
        val children = uiUnit.children
        // The loop stops one short of the end so index + 1 is always valid. For children [A, B, C]
        // and activity B, index 1 matches and C's title is returned. With one child the loop never
        // runs.
        for (index in 0 until children.size - 1) {
            val currentActivity = children[index]
            val nextActivity = children[index + 1]
            if (currentActivity.id == uiActivity.id) {
                // Throws if the next child is not a UiActivityComponent.
                return OnboardingType.obtainOnboardingType(nextActivity.componentType, (nextActivity as UiActivityComponent).icon).titleId
            }
        }
        return 0
    }
}
