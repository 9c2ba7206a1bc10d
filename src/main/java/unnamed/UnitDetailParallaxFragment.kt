/*
 * Shows a unit's child activities in a parallax pager inside a UnitDetailActivity host. onAttach
 * injects the preferences, onViewCreated builds the pager with an empty adapter, and initViews
 * later fills it with the unit's children and plays an entrance animation. updateProgress then
 * animates each child that has new progress, one second apart, and finally scrolls to the first
 * incomplete child.
 */
package unnamed

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.pelbeza.android.base_ui.view.circlerect.CircleRectView
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.unit_details.ui.UnitDetailActivity
import com.pelbeza.android.unit_details.ui.views.UnitDetailParallaxViewPager

class UnitDetailParallaxFragment :
    BaseUnitDetailFragment(R2.layout.fragment_unit_detail_parallax) {

    /**
     * Set by UnitInjector in onAttach and read in setupViewPager, so injection must happen before
     * the view is created.
     */
    lateinit var sessionPreferences: UserDataStorage

    private val viewPager: UnitDetailParallaxViewPager by bindView(R2.id.parallax_container)

    private lateinit var adapter: UnitDetailPagerAdapter

    private var currentActivityPosition = 0
    private var childrenSize = 0
    /**
     * Must be supplied through setupParallaxImage before onViewCreated, because setupViewPager
     * hands it to the pager and an unset lateinit read throws.
     */
    private lateinit var backgroundImage: View

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentActivityPosition = BundleArguments.getCurrentActivity(arguments)
        childrenSize = BundleArguments.getUnitChildrenSize(arguments)

        setupViewPager()
    }

    private fun setupViewPager() {
        val activities = listOf<UiComponent>()
        val courseLanguage = sessionPreferences.getLastLearningLanguage()
        // The adapter starts with no activities and -1 as its next uncompleted index; initViews
        // replaces both once the unit is known.
        adapter = UnitDetailPagerAdapter(childFragmentManager, activities, -1, courseLanguage, navigator)
        // Swipes are reported through sendSwipeEvent, and taps go to the host, which must be a
        // UnitDetailActivity or the cast throws.
        viewPager.init(currentActivityPosition, backgroundImage, childrenSize,
                getScreenDimensions(), { sendSwipeEvent() },
                { courseActivity -> (activity as UnitDetailActivity).onActivityClicked(courseActivity) }
        )
        viewPager.adapter = adapter
        (activity as UnitDetailActivity).circlePageIndicator.setViewPager(viewPager)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        UnitInjector.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews(unit: Unit, backgroundImage: View) {
        if (!isAdded ) return
        this.unit = unit
        // indexOfFirst gives -1 when every child is complete, and that -1 reaches the adapter as
        // the next uncompleted index.
        val firstNotCompletedIndex = unit.children.indexOfFirst { it.isComponentIncomplete() }
        adapter.nextUncompletedActivity = firstNotCompletedIndex
        adapter.activities = unit.children
        adapter.notifyDataSetChanged()
        viewPager.offscreenPageLimit = 6
        viewPager.currentItem = currentActivityPosition
        playEntranceAnimation()
    }

    private fun playEntranceAnimation() {
        val animatorSet = AnimatorSet()

        animatorSet.playTogether(
                buildFadeIn(viewPager, 300,
                        0, AccelerateInterpolator()),
                buildTranslateYaxisUp(viewPager, 50f, 300.toLong(),
                        DecelerateInterpolator(), 0)
        )

        animatorSet.start()
    }

    override fun updateProgress(result: ProgressResult, lastLearningLanguage: Language) {
        var delayMultiplier = 0
        // Computed before the loop applies any new progress, so it reflects the state prior to
        // this update.
        val firstNotCompletedIndex = unit.children.indexOfFirst { it.isComponentIncomplete() }
        // Each updated activity is shown one second after the previous one
        unit.children.forEachIndexed { i, activity ->
            if (result.newProgressMap.containsKey(activity.id)) {
                activity.progress = result.newProgressMap[activity.id] as LevelProgress<Activity>
                // Example: if only children 1 and 3 have new progress, child 1 is shown at 0 ms,
                // child 3 at 1000 ms, and the scroll runs at 2000 ms.
                doDelayedFragment(this, delayMultiplier.toLong() * 1000) {
                    showActivityAt(activity, i, firstNotCompletedIndex)
                }
                delayMultiplier++
            }
        }
        doDelayedFragment(this, delayMultiplier.toLong() * 1000) {
            scrollToFirstIncomplete()
        }
    }

    private fun getScreenDimensions(): Pair<Int, Int> {
        return Pair(getScreenX(requireActivity()),
                getScreenY(requireActivity()))
    }

    private fun showActivityAt(activity: UiComponent, position: Int, firstNotCompletedIndex: Int) {
        // Only the child at the first incomplete index gets true as the last flag.
        adapter.animateIconProgress(activity, position, true, true, firstNotCompletedIndex == position)
        viewPager.setCurrentItem(position, true)
    }

    private fun scrollToFirstIncomplete() {
        unit.children.forEachIndexed { i, component ->
            if (component.isComponentIncomplete()) {
                adapter.animateIconProgress(component, i, false, false, true)
                doDelayedFragment(this, 500) {
                    viewPager.setCurrentItem(i, true)
                }
                // Returns from the whole function out of the inline forEachIndexed, so only the
                // first incomplete child is animated; with no incomplete child nothing happens.
                return
            }
        }
    }

    fun setupParallaxImage(backgroundImage: CircleRectView) {
        this.backgroundImage = backgroundImage
    }
}
