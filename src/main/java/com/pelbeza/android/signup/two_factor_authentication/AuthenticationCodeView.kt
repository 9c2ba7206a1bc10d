/*
 * A four-field entry widget for an authentication code: text in each field moves focus to the
 * next, and text in the last field submits the code once all four are filled. Submitting hides the
 * keyboard, clears focus, sets sendingCode and passes the values to the listener. setErrorState
 * and setNormalState change the styling, detach and re-attach the listeners, and reset
 * sendingCode. Focusing a field empties it and, while in error state, restores normal styling.
 */
package com.pelbeza.android.signup.two_factor_authentication

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import unnamed.AuthenticationCodeListener
import unnamed.R
import unnamed.hideKeyboard
import unnamed.makeGone
import unnamed.makeVisible
import unnamed.onTextChanged
import unnamed.shake
import unnamed.showKeyboard
import unnamed.vibrate

class AuthenticationCodeView @JvmOverloads constructor(
    private val ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(ctx, attrs, defStyle) {

    private lateinit var codeViews: List<EditText>
    private lateinit var errorLabel: View
    private lateinit var codeContainer: View

    private var authCodeListener: AuthenticationCodeListener? = null

    private var showingErrorState: Boolean = false
    private var sendingCode: Boolean = false
    /**
     * A new array is built from the fields on each read, in codeViews order, so an empty field
     * gives an empty string at its position.
     */
    private val code: Array<String>
        get() = codeViews.map { it.text.toString() }.toTypedArray()

    init {
        val view: View? = View.inflate(getContext(), R.layout.authentication_code_view_layout, this)
        bindViews(view)
        attachListeners()
        requestFirstFocus()
    }

    private fun createFocusListener(): (View, Boolean) -> Unit {
        // Emptying the field on focus means re-entering a field always starts blank.
        return { view, focus ->
            if (focus) {
                (view as EditText).setText(null)
                if (showingErrorState) {
                    // setNormalState re-attaches every listener, so leaving error state this way
                    // resets the handlers too.
                    setNormalState()
                }
            }
        }
    }

    private fun attachListeners() {
        codeViews.forEachIndexed { index, it ->
            it.setOnFocusChangeListener(createFocusListener())
            if (index < codeViews.size - 1) {
                // For example, text entered at index 0 moves focus to index 1, and index 2 hands
                // off to index 3, the last field.
                it.onTextChanged(createFocusNextListener(codeViews[index + 1]))
            } else {
                // Only the last field can start a submission.
                it.onTextChanged(createCodeChangeListener())
            }
            if (index > 0) {
                // The first field gets no delete handler because it has no field before it.
                it.setOnKeyListener(DeleteKeyListener(index, this))
            }
        }
    }

    private fun clearAllFocus() {
        codeViews.forEach { it.clearFocus() }
    }

    private fun bindViews(view: View?) {
        if (view != null) {
            // The order of this list sets both the focus order and the order of values in code.
            codeViews = listOf(
                view.findViewById(R.id.first_code),
                view.findViewById(R.id.second_code),
                view.findViewById(R.id.third_code),
                view.findViewById(R.id.fourth_code)
            )
            errorLabel = view.findViewById(R.id.authentication_code_view_error_message_label)
            codeContainer = view.findViewById(R.id.authentication_code_view_code_container)
        }
    }

    fun clearFields() {
        // Restoring normal state first re-attaches the listeners before the fields are cleared and
        // the keyboard is shown on the first field.
        setNormalState()
        codeViews.forEach {
            it.clearFocus()
            it.setText(null)
        }
        ctx.showKeyboard(codeViews[0])
    }

    private fun requestFirstFocus() {
        codeViews.first().requestFocus()
    }

    private fun createCodeChangeListener(): (Editable?) -> Unit {
        return { editable: Editable? ->
            if (!editable.isNullOrBlank() && !sendingCode) {
                submitCodeIfComplete()
            }
        }
    }

    private fun createFocusNextListener(it: EditText): (Editable?) -> Unit {
        return { editable: Editable? ->
            if (!editable.isNullOrBlank()) {
                it.requestFocus()
            }
        }
    }

    private fun clearListeners() {
        codeViews.forEach { it.onFocusChangeListener = null; it.onTextChanged(null) }
    }

    private fun playErrorShake() {
        codeContainer.shake()
        ctx.vibrate(500L)
    }

    private fun submitCodeIfComplete() {
        val code = code
        // For example, "1", "", "3", "4" does not submit, but "1", "2", "3", "4" does.
        if (code.all { it.isNotEmpty() }) {
            (ctx as Activity).hideKeyboard()
            clearAllFocus()
            sendingCode = true
            authCodeListener?.onCodeEntered(code)
        }
    }

    fun setAuthenticationCodeListener(listener: AuthenticationCodeListener) {
        authCodeListener = listener
    }

    fun setErrorState() {
        sendingCode = false
        showingErrorState = true
        // The listeners are detached so that focus changes made while restyling do not run the
        // focus handler, which would empty fields or return to normal state.
        clearListeners()
        errorLabel.makeVisible()
        codeViews.forEach {
            it.background = ContextCompat.getDrawable(ctx, R.drawable.authentication_code_item_background_error)
            it.setTextColor(ContextCompat.getColor(ctx, R.color.pelbeza_red))
            it.clearFocus()
        }
        playErrorShake()
        attachListeners()
    }

    fun setNormalState() {
        sendingCode = false
        showingErrorState = false
        clearListeners()
        errorLabel.makeGone()
        codeViews.forEach {
            it.background = ContextCompat.getDrawable(ctx, R.drawable.authentication_code_item_background)
            it.setTextColor(ContextCompat.getColor(ctx, R.color.text_title_dark))
            if (!it.isFocused) {
                it.clearFocus()
            }
        }
        attachListeners()
    }

    // On backspace release, clears the previous field and moves focus back to it
    class DeleteKeyListener(
        private val index: Int,
        private val view: AuthenticationCodeView
    ) : View.OnKeyListener {

        override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_UP) {
                val editText: EditText = view.codeViews[index - 1]
                editText.setText(null)
                editText.requestFocus()
                // Returning true consumes the backspace release.
                return true
            }
            return false
        }
    }
}
