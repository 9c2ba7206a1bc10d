/*
 * An editable field that, from every constructor, registers email and username validators on the
 * base validating edit text, which decides how their results combine.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import com.pelbeza.android.base_ui.validation.EmailValidator;
import com.pelbeza.android.base_ui.validation.UsernameValidator;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

public class EmailValidableEditText extends ValidableEditText {

    public EmailValidableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addValidators();
    }

    public EmailValidableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addValidators();
    }

    public EmailValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    /**
     * The email validator is registered before the username validator on each construction.
     */
    private void addValidators() {
        addValidator(new EmailValidator());
        addValidator(new UsernameValidator());
    }
}
