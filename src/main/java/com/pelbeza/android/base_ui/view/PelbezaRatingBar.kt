/*
 * Shows an integer rating as a row or column of star images and lets touches change it. init reads
 * the attributes and builds ratingCount image views, each with a drawable that shows the active
 * image when the view is selected. It then applies the initial rating. Touches map a position
 * along the bar to a scale from 0 to ratingCount * 100. updateRating rounds that value up to whole
 * stars, selects that many leading children and notifies the listener when the rating changes.
 * setRating feeds a star count into the same path.
 */
package com.pelbeza.android.base_ui.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.pelbeza.android.R
import unnamed.children
import kotlin.math.ceil

class PelbezaRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), View.OnTouchListener {
    private var ratingCount = 5
    /**
     * Screen span of the bar along its main axis; both at -1 means it has not been measured yet.
     */
    private var touchStart = -1
    private var touchEnd = -1
    private var horizontal = true
    private var rating = 0
    private var indicatorOnly = false
    private var spacing = 0
    private var ratingListener : RatingChangeListener? = null

    init {
        weightSum = ratingCount.toFloat()
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.PelbezaRatingBar, 0, 0)
        val activeResId = a.getResourceId(R.styleable.PelbezaRatingBar_active_drawable, -1)
        val inactiveResId = a.getResourceId(R.styleable.PelbezaRatingBar_inactive_drawable, -1)
        ratingCount = a.getInt(R.styleable.PelbezaRatingBar_ratingSize, 5)
        // Each star has weight 1, so this makes the stars share the bar evenly.
        weightSum = ratingCount.toFloat()
        val initialRating = a.getInt(R.styleable.PelbezaRatingBar_rating, 0)
        indicatorOnly = a.getBoolean(R.styleable.PelbezaRatingBar_isIndicator, false)
        spacing = a.getDimension(R.styleable.PelbezaRatingBar_paddingBetween, 0f).toInt()
        // Orientation has already been read from the attributes by the LinearLayout constructor.
        horizontal = orientation == HORIZONTAL
        a.recycle()
        for (i in 0 until ratingCount) {
            val iv = createStarView(context, activeResId, inactiveResId)
            // Each star gets half the spacing on a side that faces a neighbour: the first on its
            // trailing side, the last on its leading side and the middle ones on both. For
            // example, spacing 16 gives 8 px on each such side, so neighbouring stars are 16 px
            // apart.
            val padding = spacing / 2
            if (i == 0) {
                val leftPadding = if (horizontal) padding else 0
                val topPadding = if (horizontal) 0 else padding
                iv.setPadding(0, 0, leftPadding, topPadding)
            } else if (i == ratingCount - 1) {
                val leftPadding = if (horizontal) padding else 0
                val topPadding = if (horizontal) 0 else padding
                iv.setPadding(leftPadding, topPadding, 0, 0)
            } else {
                val leftPadding = if (horizontal) padding else 0
                val topPadding = if (horizontal) 0 else padding
                val rightPadding = if (horizontal) padding else 0
                val bottomPadding = if (horizontal) 0 else padding
                iv.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }
            addView(iv, i)
        }
        setRating(initialRating)
        setOnTouchListener(this)
    }


    fun createStarView(context: Context, activeResId: Int, inactiveResId: Int): ImageView {
        val imageView = androidx.appcompat.widget.AppCompatImageView(context)
        val ll = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)
        imageView.layoutParams = ll
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        val inactive = AppCompatResources.getDrawable(context, inactiveResId)
        val active = AppCompatResources.getDrawable(context, activeResId)
        val stateListDrawable = StateListDrawable()
        // The selected state is added first because the first matching state wins; the empty state
        // set matches anything, so inactive is the fallback.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), active)
        stateListDrawable.addState(intArrayOf(), inactive)
        imageView.setImageDrawable(stateListDrawable)
        imageView.isSelected = false
        return imageView
    }

    fun updateRating(newRating: Int) {
        val lastRating = rating
        // Input is on the hundredths scale: values below 10 give 0, and others are rounded up, so
        // 10 gives 1 star and 250 or 300 give 3.
        rating = if (newRating < 10) 0 else ceil(newRating / 100.toDouble()).toInt()
        this@PelbezaRatingBar.children.forEachIndexed { index, v ->
            (v as androidx.appcompat.widget.AppCompatImageView).isSelected =
                    index < rating
            v.invalidate()
        }
        // The listener fires only when the whole-star rating actually changes, not on every touch
        // move.
        if (lastRating != rating) {
            ratingListener?.onRatingChanged(rating)
        }
    }

    interface RatingChangeListener {
        fun onRatingChanged(rating: Int);
    }

    fun getRating(): Int {
        return rating
    }

    fun isRatingEnabled(isIndicator: Boolean) {
        // Stores the argument directly, so passing true makes onTouch ignore rating changes.
        this.indicatorOnly = isIndicator
    }

    fun isRatingEnabled(): Boolean {
        return indicatorOnly
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Touches are still consumed, so a display-only bar swallows them without changing the
        // rating.
        if (indicatorOnly) {
            return true
        }

        if (v == null) return true
        // Bounds are taken in screen coordinates at the start of each gesture and reused for the
        // rest of it, matching rawX/rawY.
        if ((touchStart == -1 && touchEnd == -1) || event?.actionMasked == MotionEvent.ACTION_DOWN) {
            val location = IntArray(2)
            v.getLocationOnScreen(location)
            val xy = if (horizontal) location[0] else location[1]
            touchStart = xy
            touchEnd = xy + if (horizontal) v.width else v.height
        }

        event?.let {
            val eventPos = if (horizontal) event.rawX else event.rawY
            val newRating = when {
                // Example: a bar spanning screen x 100 to 600 with 5 stars, touched at 330, gives
                // 230 * 500 / 500 = 230, which is 3 stars.
                eventPos <= touchStart -> 0
                eventPos > touchEnd -> ratingCount * 100
                else ->
                    ((eventPos - touchStart) * ratingCount * 100 / (touchEnd - touchStart)).toInt()
            }
            updateRating(newRating)
        }

        return true
    }

    fun setPelbezaRatingBarListener(listener: RatingChangeListener?) {
        this.ratingListener = listener
    }

    /**
     * A star count n becomes n * 100 - 1, which rounds back to n (3 gives 299, then 3). Zero gives
     * -1, which maps to 0. Values above ratingCount are clamped to a full bar, and a value equal
     * to the current rating does nothing.
     */
    fun setRating(rating: Int) {
        if (rating != this.rating) {
            if (rating < 0) {
                updateRating(0)
            } else if (rating > ratingCount) {
                updateRating(ratingCount * 100 - 1)
            } else {
                updateRating(rating * 100 - 1)
            }
        }
    }
}
