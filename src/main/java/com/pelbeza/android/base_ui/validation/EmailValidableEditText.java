/*
 * Email input field that registers an EmailValidator and a TextLengthValidator in every
 * constructor. They are added after the base class has set up its validation triggers, and the
 * base validate method combines their results.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.TextLengthValidator;


public class EmailValidableEditText extends ValidableEditText {
    public EmailValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    public EmailValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addValidators();
    }

    public EmailValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        addValidators();
    }

    public final void addValidators() {
        addValidator(new EmailValidator());
        addValidator(new TextLengthValidator());
    }
}
