/*
 * An EditText for typed answers that underlines every text line, forwards each text change to an
 * optional TypingInputListener and shows a result colour when the exercise ends. Construction sets
 * up the underline paint and registers the watcher. It also turns off suggestions, and on Oreo and
 * newer autofill too. onExerciseFinished freezes input, copies the text into the hint, recolours
 * text and underline through getColor and getUnderlineColor, and runs animateResult 200 ms later.
 * Subclasses may override those colour methods to use the separate underline flag.
 */
package com.pelbeza.android.exercises.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.SDKVersionHelper
import com.pelbeza.android.base_ui.util.SimpleTextWatcher
import unnamed.TypingInputListener
import unnamed.animateCorrect
import unnamed.animateWrong
import unnamed.doDelayed

@SuppressLint("AppCompatCustomView")
open class TypingEditTextFlexBox @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyle: Int = R.style.TypingEditTextBox,
                                                           style: Int = R.style.TypingEditTextBox)
    : EditText(context, attrs, defStyle, style) {

    private val textWatcher = TextChangeWatcher()
    private var inputListener: TypingInputListener? = null
    /**
     * Reused for every line in onDraw so drawing allocates no rectangles.
     */
    private val textBounds = Rect()

    /**
     * Public and read on every draw; onExerciseFinished replaces its colour with the result
     * colour.
     */
    var underLinePaint: Paint

    init {
        underLinePaint = Paint().apply {
            this.style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(R.dimen.generic_spacing_2)
            color = ContextCompat.getColor(context, R.color.pelbeza_blue)
        }
        addWatcher()
        clipToOutline = true
        // Sets the raw content type without changing other text view state: plain text, phonetic
        // variation and no suggestions.
        setRawInputType(noSuggestions)
        if (SDKVersionHelper.isAndroidVersionMinOreo()) {
            importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
    }

    private val noSuggestions: Int
        get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PHONETIC or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

    private fun addWatcher() {
        addTextChangedListener(textWatcher)
    }

    protected fun updateHint() {
        // With the answer in the hint it still shows if the text is cleared.
        hint = text
    }

    fun getInput(): String {
        // Trimmed, so " cat " gives "cat", while the listener gets untrimmed text.
        return text.toString().trim()
    }

    protected open fun getColor(isCorrect: Boolean, isUnderlineCorrect: Boolean): Int {
        // The base version ignores the underline flag: green when correct, red otherwise.
        return if (isCorrect) {
            ContextCompat.getColor(getContext(), R.color.pelbeza_green)
        } else {
            ContextCompat.getColor(getContext(), R.color.pelbeza_red)
        }
    }

    protected open fun getUnderlineColor(isCorrect: Boolean, isUnderlineCorrect: Boolean): Int {
        // By default the underline matches the text colour; overriding either method lets them
        // differ.
        return getColor(isCorrect, isUnderlineCorrect)
    }

    override fun onDraw(canvas: Canvas) {
        run {
            // getLineBounds fills textBounds for each line, and the stroke runs along its bottom
            // from left to right; drawing before super puts the text above the lines.
            var i = 0
            val count = lineCount
            while (i < count) {
                getLineBounds(i, this.textBounds)
                canvas.drawLine(textBounds.left.toFloat(), textBounds.bottom.toFloat(), textBounds.right.toFloat(), textBounds.bottom.toFloat(), underLinePaint)
                i++
            }
        }
        super.onDraw(canvas)
    }

    fun onExerciseFinished(isCorrect: Boolean,
                           isUnderlineCorrect: Boolean = isCorrect,
                           shouldAnimate: Boolean) {
        val color = getColor(isCorrect, isUnderlineCorrect)
        val underlineColor = getUnderlineColor(isCorrect, isUnderlineCorrect)
        // Making it unfocusable stops further typing once the result is shown.
        this.isFocusable = false
        updateHint()
        setTextColor(color)
        underLinePaint.color = underlineColor
        // The animation starts 200 ms after the new colours are applied.
        doDelayed(200) { animateResult(shouldAnimate, isCorrect, isUnderlineCorrect) }
    }

    protected fun animateResult(shouldAnimate: Boolean, isCorrect: Boolean, isUnderlineCorrect: Boolean) {
        if (!shouldAnimate) {
            return
        }
        // Correct gives the correct animation; wrong text with a correct underline gives none;
        // both wrong gives the wrong animation.
        if (isCorrect) {
            animateCorrect(this)
        } else if (!isCorrect && !isUnderlineCorrect) {
            animateWrong(this)
        }
    }

    fun setOnInputListener(inputListener: TypingInputListener) {
        this.inputListener = inputListener
    }

    private inner class TextChangeWatcher : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // With no listener set, text changes are ignored.
            if (inputListener != null) {
                inputListener!!.onUserTyped(s.toString())
            }
        }
    }
}
