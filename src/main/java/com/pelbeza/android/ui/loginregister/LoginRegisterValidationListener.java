/*
 * Joins the text-change, focus-change, editor-action and validation callbacks in one type, so a
 * single object can serve all four on an input field.
 */
package com.pelbeza.android.ui.loginregister;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.base_ui.validation.ValidableEditText;

public interface LoginRegisterValidationListener extends TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, ValidableEditText.OnValidatedListener {

}
