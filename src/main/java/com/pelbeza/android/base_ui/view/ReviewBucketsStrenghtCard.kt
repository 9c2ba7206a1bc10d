/*
 * Shows one card per bucket type, filled from a list of entities, side by side in a horizontal
 * container inside a scroll view. populate groups the entities into buckets and sorts the types so
 * non-empty ones come first. It then waits for the next pre-draw pass, when the scroll view has a
 * width. At that point it adds one empty view per type, sized from that width, and fills them in
 * sorted order. Clicks on a bucket are forwarded to bucketCallback. bucketCallback must therefore
 * be set before that pre-draw pass runs and before any click arrives.
 */
package com.pelbeza.android.base_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.ui_model.smart_review.UiBucketType
import unnamed.BucketCallback
import unnamed.BucketsData
import com.pelbeza.android.R
import unnamed.ReviewBucketBase
import unnamed.UiEntity
import unnamed.bindView
import unnamed.isTablet
import unnamed.toBucketsData

class ReviewBucketsStrenghtCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BucketCallback {

    private val bucketsContainer by bindView<LinearLayout>(R.id.buckets_container)
    private val scrollView by bindView<View>(R.id.scroll_view)

    init {
        inflateLayout()
    }

    fun blockScrollTouch() {
        if (context.isTablet()) scrollView.setOnTouchListener(ConsumeTouchListener)
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, both in the
     * pre-draw step of populate and in onBucketClicked.
     */
    lateinit var bucketCallback: BucketCallback

    fun inflateLayout() {
        inflate(context, R.layout.view_smart_review_buckets, this)
    }

    fun populate(
        entities: List<UiEntity>,
        animate: Boolean,
        componentType: ComponentType,
        dontAnimateBucketsAgain: () -> Unit
    ) {
        val buckets = entities.toBucketsData()

        val bucketTypes = sortBucketTypes(buckets)

        bucketsContainer.removeAllViews()
        // Bucket widths come from scrollView.width, which is 0 before layout, so building the
        // views is deferred to the next draw; the listener removes itself, so each populate builds
        // once.
        bucketsContainer.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {

                // Order matters: addEmptyBuckets makes one child per UiBucketType value, and
                // populateBucketViews then reads children by index, so the sorted list and the
                // child count must both cover every value.
                addEmptyBuckets(componentType)
                populateBucketViews(bucketTypes, buckets, entities, animate, componentType)
                // Called after the views are filled, letting the caller pass animate = false on
                // later populates.
                dontAnimateBucketsAgain.invoke()

                bucketsContainer.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning true lets the pending draw go ahead with the new children.
                return true
            }
        })
        blockScrollTouch()
    }

    fun populateBucketViews(
        bucketTypes: List<UiBucketType>,
        buckets: BucketsData,
        entities: List<UiEntity>,
        animate: Boolean,
        componentType: ComponentType
    ) {
        // Slot i gets the i-th sorted type, so non-empty buckets land in the leftmost slots even
        // though the empty views were made in declaration order.
        bucketTypes.forEachIndexed { index, bucketType ->
            val memoryBucketView = bucketsContainer.getChildAt(index) as ReviewBucketView
            val bucket = buckets.getByType(bucketType)
            memoryBucketView.populate(
                bucket,
                bucketCallback,
                bucketType.toUi(componentType),
                entities.size,
                index,
                animate
            )
        }
    }

    override fun onBucketClicked(bucketType: ReviewBucketBase) {
        bucketCallback.onBucketClicked(bucketType)
    }

    fun sortBucketTypes(buckets: BucketsData): MutableList<UiBucketType> =
        UiBucketType.values().toMutableList().apply {
            if (size > 1)
                // Equal types keep their declaration order, since the list sort is stable.
                sortWith(BucketComparator(buckets))
        }

    fun addEmptyBuckets(componentType: ComponentType) {
        bucketsContainer.removeAllViews()
        UiBucketType.values().forEach {
            bucketsContainer.addView(
                ReviewBucketView(context).apply {
                    populateEmpty(it.toUi(componentType))
                },
                getBucketParams()
            )
        }
    }

    private fun getBucketParams(): LinearLayout.LayoutParams {
        val width = context.resources.getDimension(getBucketMargin())
        return LinearLayout.LayoutParams(
            computeBucketWidth(width).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // The end margin is the same dimension subtracted in computeBucketWidth, so width and
            // spacing stay consistent.
            marginEnd = width.toInt()
        }
    }

    /**
     * Example: a 1000 px scroll view with a 24 px tablet margin gives (1000 - 48) / 3 ≈ 317 px, so
     * three buckets and two margins span the width; on a phone the same width gives 370 px per
     * bucket.
     */
    fun computeBucketWidth(width: Float): Float {
        return if (context.isTablet()) {
            (scrollView.width - width * 2) / 3
        } else
            scrollView.width * 37 / 100f
    }

    private fun getBucketMargin(): Int =
        if (context.isTablet()) R.dimen.generic_spacing_medium_large else R.dimen.generic_spacing_small_medium
}
