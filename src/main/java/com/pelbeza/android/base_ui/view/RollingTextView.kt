package com.pelbeza.android.base_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import android.view.animation.AccelerateDecelerateInterpolator as DefaultInterpolator
import com.pelbeza.android.R

/**
 * The [RollingTextView] is a [ScrollView] that roll through the items added in the [start] function. This class will take care of the
 * animation and all you need to do is call the [start] function.
 */
class RollingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds the last roll offset. It is not the view's own translation, and onLayout subtracts it.
     */
    private var translationY = 0f
    private var startDelayMs: Long = 0
    private var durationMs: Long = 0
    private var animating: Boolean = false
    private val texts: MutableList<String> = mutableListOf()
    private val textContainer = LinearLayout(context)

    init {
        textContainer.orientation = LinearLayout.VERTICAL
        textContainer.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textContainer.gravity = Gravity.CENTER
        addView(textContainer)
        requestLayout()
    }

    /**
     * This function will roll through the texts with the specified durationMs and startDelayMs.
     */
    fun start(
        items: List<String>,
        durationMs: Long,
        startDelayMs: Long = 0
    ) {
        // Texts are appended, so a text from setFirstText stays at the top; a second call to start
        // adds more rows after the existing ones.
        this.texts.addAll(items)
        this.durationMs = durationMs
        this.startDelayMs = startDelayMs
        this.animating = true
        refreshTexts()
    }

    /**
     * Sets the first text, this function should be called before calling the [start] function
     */
    fun setFirstText(text: String) {
        this.texts.add(text)
        refreshTexts()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The flag is cleared first so the roll runs once per start call, not on every later
        // layout pass.
        if (animating) {
            animating = false
            val child = getChildAt(0)

            // Roll up by the content height, keeping one text row so the last text ends up in view
            translationY = -child.height - translationY + resources.getDimensionPixelSize(R.dimen.generic_spacing_xxxxlarge)

            child.animate().setStartDelay(startDelayMs)
                .setInterpolator(DefaultInterpolator())
                .translationYBy(translationY)
                .setDuration(durationMs)
                .start()
        }
    }

    /**
     * Consumes all touches, so the user cannot scroll the texts by hand.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    fun createTextView(text: String): View {
        val view = AppCompatTextView(context)
        view.setTextAppearance(context, R.style.PelbezaRollingTextStyle)
        // The row height equals the spacing subtracted in onLayout, so the roll offset lands
        // exactly on a row.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen.generic_spacing_xxxxlarge)
        )
        view.gravity = Gravity.CENTER
        view.text = text
        return view
    }

    /**
     * Rebuilds every row from texts, so each call shows the full list.
     */
    fun refreshTexts() {
        textContainer.removeAllViews()

        texts.forEach { text ->
            textContainer.addView(createTextView(text))
        }
        textContainer.requestLayout()
    }
}
