/*
 * Shows a unit's components as pages of a parallax pager whose background image slides while the
 * user swipes. onViewCreated reads the starting page and the page count from the arguments that
 * newInstance stores. It builds one page per child and attaches the background listener if
 * setupParallaxImage already ran; otherwise setupParallaxImage attaches it later. initViews fills
 * each page's title, message and icon, then fades and slides the container in. updateProgress
 * reveals components whose progress changed, one second apart, then scrolls to the first
 * incomplete one.
 */
package com.pelbeza.android.ui.newnavigation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.viewpager.widget.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.Platform
import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType
import com.pelbeza.android.androidcommon.ui.course.UiUnit
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.androidcommon.util.getChildren
import unnamed.bindView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.model.UiComponent
import com.pelbeza.android.common.course.model.UiComponentWithIcon
import com.pelbeza.android.di.MainModuleComponent
import com.pelbeza.android.domain.progress.LoadProgressUseCase
import com.pelbeza.android.parallax.ParallaxContainer
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import com.pelbeza.android.ui.newnavigation.view.AnimatedComponentIconView
import com.pelbeza.android.ui.newnavigation.view.circlerect.CircleRectView
import timber.log.Timber
import javax.inject.Inject

class UnitDetailParallaxFragment : UnitDetailFragment() {

    /**
     * Injected through inject(); populateIcon reads its premium flag to decide whether each icon
     * shows its bottom icon.
     */
    @Inject
    lateinit var sessionPreferences: SessionPreferencesDataSource

    companion object {

        /**
         * Stores the lesson id, start page and child count in the arguments, so they are available
         * again when onViewCreated reads the latter two.
         */
        @JvmStatic
        fun newInstance(lessonId: String, currentActivity: Int,
                        unitChildrenSize: Int): UnitDetailParallaxFragment {
            val fragment = UnitDetailParallaxFragment()
            val bundle = Bundle()
            BundleHelper.putComponentId(bundle, lessonId)
            BundleHelper.putCurrentActivity(bundle, currentActivity)
            BundleHelper.putUnitChildrenSize(bundle, unitChildrenSize)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    private val parallaxContainer: ParallaxContainer by bindView(R.id.parallax_container)
    private var currentActivity: Int = 0
    private var childrenSize: Int = 0
    /**
     * Kept so that onViewCreated can attach the page listener when setupParallaxImage was called
     * before the view existed.
     */
    private var backgroundView: View? = null
    /**
     * Gates setupParallaxImage, because parallaxContainer is bound from the view and cannot be
     * touched before onViewCreated.
     */
    private var viewCreated: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_unit_detail_parallax, container, false)

    /**
     * Works in either order with onViewCreated: before it, the view is only stored; after it, the
     * listener is attached at once.
     */
    fun setupParallaxImage(backgroundImage: CircleRectView) {
        backgroundView = backgroundImage
        if (viewCreated) {
            parallaxContainer.setOnPageChangeListener(PageListener(backgroundImage))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first, so that a later setupParallaxImage call attaches its listener directly.
        viewCreated = true
        currentActivity = BundleHelper.getCurrentActivity(getArguments())
        childrenSize = BundleHelper.getUnitChildrenSize(getArguments())
        // The page indicator is bound only after initParallax has created the pages and set the
        // current item.
        initParallax(currentActivity, childrenSize, backgroundView)
        parallaxContainer.addViewToSkip(R.id.vSkipComplete)
        (activity as UnitDetailActivity).circlePageIndicator.setViewPager(
                parallaxContainer.viewPager)
    }

    override fun inject(component: MainModuleComponent) {
        component.getFragmentComponent().inject(this)
    }

    override fun initViews(unit: UiUnit, backgroundImage: View) {
        // getString in populateComponent needs an attached fragment, so calls made while detached
        // are dropped.
        if (isAdded()) {
            this.unit = unit
            // Child i of the unit fills page i.
            for (entry in unit.children.withIndex()) {
                populateComponent(entry.value, entry.index)
            }
            animateEntrance()
        }
    }

    /**
     * Each child whose id is in newProgressMap gets its new progress and a reveal delayed by 1000
     * ms times its order among the matches. For example, matches at indexes 1 and 4 show at 0 ms
     * and 1000 ms, and the scroll follows at 2000 ms.
     */
    override fun updateProgress(result: LoadProgressUseCase.ProgressChangedEvent, lastLearningLanguage: Language) {
        var delayCounter = 0
        for (component in unit.children.withIndex()) {
            if (result.newProgressMap.containsKey(component.value.id)) {
                component.value.progress = result.newProgressMap[component.value.id]
                // Handler() posts to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                Handler().postDelayed({
                    showComponent(component.value, component.index)
                }, (1000 * delayCounter).toLong())
                delayCounter++
            }
        }
        // Runs after the last reveal; with no matches the delay is 0 and it runs on the next loop
        // pass.
        Handler().postDelayed({ scrollToIncompleteComponent() }, ((1000 * delayCounter).toLong()))

    }

    private fun scrollToIncompleteComponent() {
        for (component in unit.children.withIndex()) {
            // Stops at the first incomplete child; if every child is complete, the pager stays
            // where it is.
            if (component.value.isComponentIncomplete) {
                parallaxContainer.viewPager.setCurrentItem(component.index, true)
                break
            }
        }
    }

    private fun showComponent(component: UiComponent, componentIndex: Int) {
        // Always shows the checkmark and plays the sound, whatever the stored progress.
        populateIcon(component, componentIndex, showCheckmark = true, playSound = true)
        parallaxContainer.viewPager.setCurrentItem(componentIndex, true)
    }

    // Shifts the background by a fraction of its width as the pages scroll
    inner class PageListener(val background: View) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Integer division, read at scroll time from the fragment's childrenSize. For example,
            // width 1000 with 4 children gives -1000/5/2 = -100, so position 2 at offset 0.5 puts
            // the background at x = -250.
            val offsetStep = (-background.width / (childrenSize + 1) / 2)
            background.setX((position * offsetStep + offsetStep * positionOffset))
        }

        override fun onPageSelected(position: Int) {
            // Fires on every selection change, and setCurrentItem calls in this class can trigger
            // it too.
            sendSwipeEvent()
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

    }

    private fun initParallax(currentActivity: Int, childrenSize: Int, background: View?) {
        // Starts invisible and 50 px low; animateEntrance later fades it in and moves it back up
        // by the same 50 px.
        parallaxContainer.setAlpha(0f)
        // One child_lesson_detail page per child; findChildView reads these pages at index + 1.
        parallaxContainer.setupChildren(IntArray(childrenSize) { R.layout.child_lesson_detail })
        parallaxContainer.viewPager.setClipToPadding(false)
        // Keeps up to three pages on each side alive, so the views that findChildView looks up are
        // not dropped while off screen.
        parallaxContainer.viewPager.setOffscreenPageLimit(3)
        parallaxContainer.setY(parallaxContainer.y + 50)
        if (background != null) parallaxContainer.setOnPageChangeListener(PageListener(background))
        else Timber.e(IllegalStateException("The background view was null"), "")
        // Jumps without animation to the page given in the arguments.
        setCurrentPage(currentActivity)
        // Screen size goes to the touch listener, which routes a tap to onActivityClicked and
        // swipes to onSwipePagerLeft and onSwipePagerRight.
        parallaxContainer.viewPager.setOnTouchListener(
                UnitDetailViewPagerTouchListener(context,
                        Platform.getScreenX(activity as Activity),
                        Platform.getScreenY(activity as Activity),
                        {
                            onActivityClicked()
                        }, {
                    onSwipePagerLeft()
                }, {
                    onSwipePagerRight()
                }))
    }

    private fun populateComponent(component: UiComponent, componentIndex: Int) {
        val componentType = component.componentType
        // Every child must be a UiComponentWithIcon, or this cast throws.
        val withIcon = component as UiComponentWithIcon
        val onboardingType = UIOnboardingType.obtainOnboardingType(componentType,
                withIcon.icon)
        titleView(componentIndex).setText(getString(onboardingType.titleId))
        messageView(componentIndex).setText(getString(onboardingType.messageId))
        val isCompleted = !withIcon.isComponentIncomplete
        // During the first fill, completed components get their checkmark without sound.
        populateIcon(component, componentIndex, isCompleted, playSound = false)
        parallaxContainer.addViewToSkip(R.id.vSkipComplete)
    }

    private fun populateIcon(component: UiComponent, componentIndex: Int, showCheckmark: Boolean = true, playSound: Boolean = false) {
        val icon = iconView(componentIndex)
        icon.setCompleted(showCheckmark, playSound)
        // The bottom icon is shown only to users who are not premium.
        icon.setShouldShowBottomIcon(!sessionPreferences.loggedUserIsPremium)
        icon.populate(component as UiComponentWithIcon)
        // The icon calls back into playActivityCompleteSound when it finishes its completion
        // state.
        icon.setActionPlaySoundOnComplete(object : Function0<Unit> {
            override fun invoke() =
                    playActivityCompleteSound()
        })
        icon.populateView()
    }

    private fun onActivityClicked() {
        // Taps arriving before initViews has set the unit are ignored.
        if (isUnitInitialised()) {
            // The current pager item is used directly as the index into unit.children.
            val component = unit.children[getCurrentItem()]
            val activity = activity as UnitDetailActivity
            activity.onActivityClicked(component)
        }
    }

    private fun onSwipePagerLeft() {
        // Keeps the target page at 0 or above.
        if (getCurrentItem() - 1 >= 0) {
            parallaxContainer.viewPager.setCurrentItem(getCurrentItem() - 1, true)
        }
    }

    private fun onSwipePagerRight() {
        // Keeps the target page below childrenSize, the last valid page index plus one.
        if (getCurrentItem() + 1 < childrenSize) {
            parallaxContainer.viewPager.setCurrentItem(getCurrentItem() + 1, true)
        }
    }

    /**
     * The page must contain the id as a direct child; a missing view makes this cast throw.
     */
    private fun messageView(activityIndex: Int): TextView =
            findChildView(activityIndex, R.id.tvDescription) as TextView

    private fun titleView(activityIndex: Int): TextView =
            findChildView(activityIndex, R.id.tvTitle) as TextView

    private fun iconView(activityIndex: Int): AnimatedComponentIconView =
            findChildView(activityIndex, R.id.vCompIcon) as AnimatedComponentIconView

    // Looks up a view by id inside the container child at activityIndex + 1
    private fun findChildView(activityIndex: Int, layoutId: Int): View? {
        // Only direct children of the page are searched, and the first child with a matching id
        // wins.
        val page: ViewGroup = parallaxContainer.getChildren()[activityIndex + 1] as ViewGroup
        return page.getChildren().firstOrNull { it.id == layoutId }
    }

    private fun setCurrentPage(index: Int) {
        parallaxContainer.viewPager.setCurrentItem(index)
    }

    private fun animateEntrance() {
        // Both animators run for 300 ms together, the fade accelerating and the upward move
        // decelerating.
        val animFade = ObjectAnimator.ofFloat(parallaxContainer, "alpha", 0f, 1f)
        val animMove = ObjectAnimator.ofFloat(parallaxContainer, "y", parallaxContainer.y,
                parallaxContainer.y - 50)
        animFade.setDuration(300)
        animMove.setDuration(300)
        animMove.setInterpolator(DecelerateInterpolator())
        animFade.setInterpolator(AccelerateInterpolator())
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animFade, animMove)
        animatorSet.start()
    }

    /**
     * Also serves as the index into unit.children for taps and as the base for swipe navigation.
     */
    private fun getCurrentItem(): Int = parallaxContainer.viewPager.currentItem
}
