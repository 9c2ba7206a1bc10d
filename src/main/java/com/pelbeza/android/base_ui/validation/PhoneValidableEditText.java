/*
 * Phone number input field. Every constructor adds a single PhoneValidator once the base
 * constructor has run, so the base class's triggers check the text with it.
 */
package com.pelbeza.android.base_ui.validation;

import android.content.Context;
import android.util.AttributeSet;


public class PhoneValidableEditText extends ValidableEditText {
    public PhoneValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    public PhoneValidableEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        addValidators();
    }

    public PhoneValidableEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        addValidators();
    }

    public final void addValidators() {
        addValidator(new PhoneValidator());
    }
}
