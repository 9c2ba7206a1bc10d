/*
 * Text field for a typed answer. Construction inflates the layout, binds the EditText and attaches
 * one watcher that sends every text change to the listener set through setOnInputListener.
 * onExerciseFinished makes the field unfocusable and gives it a green or red background and text
 * colour to show the result.
 */
package com.pelbeza.android.exercises.view

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.util.SimpleTextWatcher
import unnamed.TypingInputListener

class ExerciseRoundedInputTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null until setOnInputListener is called, so changes made before that are not reported.
     */
    private var inputListener: TypingInputListener? = null

    lateinit var editText: EditText

    init {
        val view = View.inflate(context, R.layout.view_exercises_input_text, this)
        bindViews(view)
        addTextWatcher()
    }

    /**
     * Returns a colour resource id, which onExerciseFinished resolves through ContextCompat.
     */
    private fun getResultColor(isCorrect: Boolean) = if (isCorrect) R.color.pelbeza_green else R.color.pelbeza_red

    private fun getResultBackground(isCorrect: Boolean) = if (isCorrect) {
        R.drawable.background_exercise_text_input_correct
    } else {
        R.drawable.background_exercise_text_input_wrong
    }

    private fun addTextWatcher() = editText.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            inputListener?.onUserTyped(s.toString())
        }
    })

    private fun bindViews(view: View) {
        editText = view.findViewById(R.id.input_answer)
    }

    /**
     * Only removes focusability; setText still changes the text and the watcher still reports it.
     */
    fun disable() {
        editText.isFocusable = false
    }

    /**
     * Trims both ends, e.g. "  hola " gives "hola".
     */
    fun getText(): String = editText.text.toString().trim()

    /**
     * False after disable or onExerciseFinished.
     */
    fun isViewFocusable() = editText.isFocusable

    fun onExerciseFinished(isCorrect: Boolean) {
        disable()

        val backgroundId: Int = getResultBackground(isCorrect)
        editText.setBackgroundResource(backgroundId)

        val colorId: Int = getResultColor(isCorrect)
        editText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setHint(hintText: String) {
        editText.hint = hintText
    }

    fun setOnInputListener(inputListener: TypingInputListener) {
        this.inputListener = inputListener
    }

    /**
     * Fires the watcher, so the listener receives value as if it had been typed.
     */
    fun setText(value: String) = editText.setText(value)
}
