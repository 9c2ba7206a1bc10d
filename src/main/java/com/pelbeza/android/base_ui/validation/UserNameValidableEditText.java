/*
 * User name input field checked only by a TextLengthValidator, which each constructor adds after
 * the base class has configured its triggers.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.TextLengthValidator;


public class UserNameValidableEditText extends ValidableEditText {
    public UserNameValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    public UserNameValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addValidators();
    }

    public UserNameValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        addValidators();
    }

    public final void addValidators() {
        addValidator(new TextLengthValidator());
    }
}
