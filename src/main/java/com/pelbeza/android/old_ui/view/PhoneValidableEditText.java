/*
 * An edit text whose three constructors each register a PhoneValidator with the ValidableEditText
 * base, so the phone check is present however the field is created, from code or from a layout.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import com.pelbeza.android.base_ui.validation.PhoneValidator;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

public class PhoneValidableEditText extends ValidableEditText {

    public PhoneValidableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addPhoneValidator();
    }

    public PhoneValidableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        addPhoneValidator();
    }

    public PhoneValidableEditText(Context context) {
        super(context);

        addPhoneValidator();
    }

    private void addPhoneValidator() {
        this.addValidator(new PhoneValidator());
    }
}
