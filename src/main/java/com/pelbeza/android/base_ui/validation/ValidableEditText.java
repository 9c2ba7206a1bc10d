/*
 * Edit text that runs a list of string validators over its current text, reports the outcome to
 * one listener and tints its underline blue, grey or red. Subclasses add validators after the
 * super constructor. The attribute constructors read three styleable flags and install a text
 * watcher, focus listener and editor-action listener to match. validate is the shared step behind
 * every trigger, and suppressValidation links the Done, focus and back-key paths, so a field that
 * was just handled is not reported again when it loses focus.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import com.pelbeza.android.R;
import androidx.core.content.ContextCompat;
import unnamed.EditorActionListener;
import unnamed.EmptyTextWatcher;
import unnamed.FocusChangeListener;

public class ValidableEditText extends AppCompatEditText {
    /**
     * Single listener; validate calls it only when it is non-null and the caller asks for
     * notification.
     */
    public OnValidatedListener validationListener;
    public List<StringValidator> validators = new ArrayList<>();
    /**
     * Set after Done or after focus moves to the parent, and cleared when focus returns. While it
     * is set, losing focus re-validates without notifying the listener.
     */
    public boolean suppressValidation;
    /**
     * These three flags stay false unless readAttributes runs, and only the AttributeSet
     * constructors call it.
     */
    public boolean validateOnTextChange;
    public boolean validateOnUnFocus;
    public boolean validateOnDone;

    public void addValidator(StringValidator stringValidator) {
        this.validators.add(stringValidator);
    }

    public interface OnValidatedListener {
        void onValidated(ValidableEditText validableEditText, boolean valid);
    }

    /**
     * Done validates with notification, then raises suppressValidation so a following focus loss
     * does not report a second time. The method returns false.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validate(true);
            this.suppressValidation = true;
        }
        return false;
    }

    /**
     * The listener is notified only when focus is lost and no suppression is pending. Gaining
     * focus still runs validate(false) so the underline updates, and it clears suppression for the
     * next edit.
     */
    public void onFocusChanged(View view, boolean hasFocus) {
        validate(!hasFocus && !this.suppressValidation);
        if (hasFocus) {
            this.suppressValidation = false;
        }
    }

    /**
     * No attributes are read and no listeners are installed here, so validation happens only
     * through explicit validate calls.
     */
    public ValidableEditText(Context context) {
        super(context);
    }

    /**
     * Defaults when an attribute is absent: no validation on text change, and validation on
     * unfocus and on Done both enabled.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ValidableEditText, 0, 0);
        this.validateOnTextChange = obtainStyledAttributes.getBoolean(R.styleable.ValidableEditText_validateOnTextChange, false);
        this.validateOnUnFocus = obtainStyledAttributes.getBoolean(R.styleable.ValidableEditText_validateOnUnFocus, true);
        this.validateOnDone = obtainStyledAttributes.getBoolean(R.styleable.ValidableEditText_validateOnDone, true);
        obtainStyledAttributes.recycle();
    }

    /**
     * FOCUS_BEFORE_DESCENDANTS makes the parent take focus itself instead of handing it back to
     * this field.
     */
    public final void focusParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.setFocusable(true);
            viewGroup.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            viewGroup.setFocusableInTouchMode(true);
            viewGroup.requestFocus();
            // Moving focus to the parent makes this field lose focus, and the flag keeps that
            // focus loss from notifying the listener.
            this.suppressValidation = true;
        }
    }

    public final boolean isBackKeyUp(KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }

    /**
     * An empty validator list returns true at once, without notifying anyone or touching the
     * underline. Otherwise every validator runs, and the result is true if any one of them accepts
     * the text.
     */
    public final boolean validate(boolean notifyListener) {
        if (this.validators.isEmpty()) {
            return true;
        }
        boolean valid = false;
        String text = getText().toString();
        for (StringValidator stringValidator : this.validators) {
            if (stringValidator.isValid(text)) {
                valid = true;
            }
        }
        OnValidatedListener onValidatedListener = this.validationListener;
        if (onValidatedListener != null && notifyListener) {
            onValidatedListener.onValidated(this, valid);
        }
        // The underline is updated on every run, whether or not the listener was notified.
        updateUnderlineColor(text, valid);
        return valid;
    }

    /**
     * A focused field is always blue, whatever its validity. An unfocused field is grey when its
     * text is blank or valid, so an empty field never shows red; only unfocused, non-blank,
     * invalid text turns red. getBackground must not be null here.
     */
    public final void updateUnderlineColor(String text, boolean valid) {
        int color;
        if (isFocused()) {
            color = ContextCompat.getColor(getContext(), R.color.pelbeza_blue);
        } else if (StringUtils.isBlank(text) || valid) {
            color = ContextCompat.getColor(getContext(), R.color.pelbeza_grey_silver);
        } else {
            color = ContextCompat.getColor(getContext(), R.color.pelbeza_red);
        }
        getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Runs after readAttributes in the attribute constructors, so the flags are set before the
     * listeners are chosen. Validators that subclasses add later are read when the events fire.
     */
    public final void applyValidationModes() {
        if (this.validateOnTextChange) {
            setupTextWatcher();
        }
        if (this.validateOnUnFocus) {
            setupFocusListener();
        }
        if (this.validateOnDone) {
            setupEditorActionListener();
        }
    }

    public final void setupEditorActionListener() {
        setOnEditorActionListener(new EditorActionListener(this));
    }

    public final void setupFocusListener() {
        setOnFocusChangeListener(new FocusChangeListener(this));
    }

    /**
     * With this mode on, every text change notifies the listener, which means once per keystroke.
     */
    public final void setupTextWatcher() {
        addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ValidableEditText.this.validate(true);
            }
        });
    }

    public ValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
        applyValidationModes();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        if (isBackKeyUp(keyEvent)) {
            focusParent();
        }
        return super.onKeyPreIme(keyCode, keyEvent);
    }

    /**
     * Clears the focus listener, validators and listener, and resets the tint to grey. Afterwards
     * validate returns true immediately because the list is empty.
     */
    public void removeValidation() {
        setOnFocusChangeListener(null);
        getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.pelbeza_grey_silver), PorterDuff.Mode.SRC_ATOP);
        this.validators.clear();
        this.validationListener = null;
    }

    public void setValidationListener(OnValidatedListener onValidatedListener) {
        this.validationListener = onValidatedListener;
    }

    public ValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        readAttributes(context, attributeSet);
        applyValidationModes();
    }
}
