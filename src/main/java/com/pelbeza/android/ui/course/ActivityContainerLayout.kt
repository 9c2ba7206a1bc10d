/*
 * A horizontal row of five small icon views, all created up front, that shows the icon activities
 * of a course item and marks which ones are completed. setActivities hides every slot, fills slots
 * in order from the components that carry an icon, and shows them. setProgress then walks the same
 * children and sets each ComponentIconView's completed state by its componentId, animating only
 * the ids it is asked to animate. The last set of completed ids passed to setProgress is kept in
 * completedActivityIds.
 */
package com.pelbeza.android.ui.course

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.getChildren
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible
import com.pelbeza.android.common.course.model.UiComponent
import com.pelbeza.android.common.course.model.UiComponentWithIcon
import com.pelbeza.android.ui.newnavigation.view.ComponentIconView
import com.pelbeza.android.ui.newnavigation.view.SmallComponentIconView

class ActivityContainerLayout : LinearLayout {

    private var completedActivityIds: Set<String> = setOf()

    /**
     * Each constructor runs this after its super call, so every instance gets its five slots.
     * super.setOrientation is used because this class's override throws.
     */
    init {
        super.setOrientation(HORIZONTAL)
        for (i in 0 until MAX_ACTIVITIES) {
            addIconView()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
        : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Throws on any change so the row stays horizontal.
     */
    override fun setOrientation(orientation: Int) {
        throw IllegalStateException("You cannot change the orientation of this layout")
    }

    fun setActivities(activities: List<UiComponent>, completedActivities: Set<String>) {
        // Hiding every slot first means slots left over from an earlier call stay hidden when
        // fewer items arrive now.
        val iconViews = getChildren() as List<SmallComponentIconView>
        iconViews.forEach { it.gone() }

        val items = activities.filterIsInstance<UiComponentWithIcon>()
        // zip stops at the shorter list: with 7 icon components only the first 5 are shown, and
        // with 3 the last two slots stay hidden.
        val zippedViews = items.zip(iconViews)
        zippedViews.forEach { (it, textIconView) ->
            textIconView.apply {
                populate(it)
                id = it.hashCodeId
                val isCompleted = completedActivities.contains(it.id)
                // The first fill never animates, whatever the completed state.
                setCompleted(isCompleted, false)
                populateView()
                visible()
            }
        }
    }

    fun setProgress(completedActivitiesId: Set<String>, progress: Int) {
        // No ids are animated, so every state change is applied without animation.
        setProgress(completedActivitiesId, setOf(), progress)
    }

    fun setProgress(allCompletedActivities: Set<String>,
                    completedActivitiesToAnimate: Set<String>,
                    progress: Int) {
        this.completedActivityIds = allCompletedActivities
        this.getChildren().forEach { it ->
            if (it is ComponentIconView) {
                if (completedActivityIds.contains(it.componentId)) {
                    // Animation needs the id in both sets; an id only in
                    // completedActivitiesToAnimate is treated as not completed and is not
                    // animated.
                    val animate = completedActivitiesToAnimate.contains(it.componentId)
                    it.setCompleted(true, animate)
                } else {
                    it.setCompleted(false, false)
                }
                it.populateView()
            }
        }
    }

    private fun addIconView() {
        // The margin_small dimension, in pixels, becomes the left and right padding of each slot.
        val dpToPx = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        SmallComponentIconView(context).apply {
            setPadding(dpToPx, 0, dpToPx, 0)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            this@ActivityContainerLayout.addView(this)
        }
    }

    companion object {
        private const val MAX_ACTIVITIES = 5
    }
}
