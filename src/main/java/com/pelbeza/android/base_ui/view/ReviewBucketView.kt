/*
 * Draws one review bucket: a count, a title and a coloured bar whose height reflects the bucket's
 * share of all entities. `populate` fills everything in and can animate it. In the animated case
 * the bars grow with a delay staggered by index, the title fades in, and the count slides up while
 * fading in. Clicks report the bucket type and are wired only for non-empty buckets, while
 * `populateEmpty` records only the type.
 */
package com.pelbeza.android.base_ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import unnamed.BucketCallback
import com.pelbeza.android.R
import unnamed.ReviewBucketBase
import unnamed.StringRef
import unnamed.bindView

class ReviewBucketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val root: View by bindView(R.id.root)
    private val background: View by bindView(R.id.percentage)
    private val countText: TextView by bindView(R.id.count)
    private val titleText: TextView by bindView(R.id.bucket_title)

    /**
     * The click lambda reads this field when clicked, so a later `populateEmpty` changes which
     * type an existing listener reports.
     */
    private lateinit var bucketType: ReviewBucketBase

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        View.inflate(context, R.layout.view_smart_review_bucket, this)
    }

    fun populate(entities: List<StringRef>, callback: BucketCallback, type: ReviewBucketBase,
                 allEntities: Int, index: Int, animate: Boolean) {
        bucketType = type
        countText.text = Integer.toString(entities.size)
        updateTitle(type, animate)
        updateBackground(entities, type)
        // The index is shifted by one, so even the first bucket waits 100 ms before growing.
        updateBucketHeight(index + 1, entities, allEntities, animate)
        animateCountText(animate)

        if (entities.isNotEmpty()) {
            root.setOnClickListener { callback.onBucketClicked(bucketType) }
        }
    }

    fun populateEmpty(bucketType: ReviewBucketBase) {
        this.bucketType = bucketType
    }

    /**
     * The text is first moved down by the tiny spacing and then animated up by the same amount, so
     * it ends at its original position.
     */
    private fun animateCountText(animate: Boolean) {
        if (!animate) {
            countText.alpha = 1f
            return
        }


        val animationDistance = context.resources.getDimensionPixelSize(R.dimen.generic_spacing_tiny)

        // Start slightly lower so the text slides up while fading in
        countText.y = countText.y + animationDistance
        countText.animate()
                .alpha(1f)
                .yBy(-animationDistance.toFloat())
                .setStartDelay(400)
                .setDuration(300)
                .start()
    }

    private fun updateTitle(type: ReviewBucketBase, animate: Boolean) {
        titleText.text = context.getString(type.title)
        if (animate) {
            // No duration is set here, so the animation uses the default duration.
            titleText.animate()
                    .alpha(1f)
                    .start()
        } else {
            titleText.alpha = 1f
        }
    }

    /**
     * An empty bucket shows the type's pattern drawable; a non-empty one shows a solid colour.
     */
    private fun updateBackground(bucketEntities: List<StringRef>, type: ReviewBucketBase) {
        if (bucketEntities.isEmpty()) {
            background.setBackgroundResource(type.emptyPattern)
        } else {
            background.setBackgroundColor(ContextCompat.getColor(context, type.color))
        }
    }

    /**
     * Extra height = (max − empty) × size / allEntities, using integer division after the
     * multiplication. For example, empty 40, max 200 and 5 of 20 entities give 160 × 5 / 20 = 40,
     * so the bar is 80 in total. `allEntities` must be non-zero whenever the list is non-empty.
     */
    private fun updateBucketHeight(index: Int, bucketEntities: List<StringRef>, allEntities: Int, animate: Boolean) {
        background.alpha = 1f

        val emptyBucketHeight = context.resources.getDimensionPixelSize(R.dimen.generic_spacing_40)
        val maxBucketHeight = context.resources.getDimensionPixelSize(R.dimen.review_bucket_heigth)

        // Extra height is proportional to this bucket's share of all entities
        animateHeight(emptyBucketHeight, if (bucketEntities.isEmpty()) 0 else (maxBucketHeight - emptyBucketHeight) * bucketEntities.size / allEntities, index, animate)
    }

    /**
     * The animated path always grows from 0 rather than from the current height. The delay is
     * index × 100 ms; for example, the third bucket (shifted index 3) starts after 300 ms.
     */
    private fun animateHeight(emptyBucketHeight: Int, bucketHeight: Int, index: Int, animate: Boolean) {
        if (!animate) {
            val layoutParams = background.layoutParams
            layoutParams.height = emptyBucketHeight + bucketHeight
            background.layoutParams = layoutParams
            return
        }

        val bucketAnimator = ValueAnimator.ofInt(0, emptyBucketHeight + bucketHeight)
        bucketAnimator.duration = 400L
        bucketAnimator.startDelay = index * 100.toLong()
        bucketAnimator.interpolator = DecelerateInterpolator()
        bucketAnimator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            val layoutParams = background.layoutParams
            layoutParams.height = height
            background.layoutParams = layoutParams
        }
        bucketAnimator.start()
    }
}
