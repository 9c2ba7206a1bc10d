/*
 * An edit text that adds a PasswordValidator to the ValidableEditText base in each of its three
 * constructors, so the password rule applies whether the field is built in code or inflated from
 * XML, with or without a default style attribute.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

import com.pelbeza.android.base_ui.validation.PasswordValidator;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

public class PasswordValidableEditText extends ValidableEditText {

    public PasswordValidableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addPasswordValidator();
    }

    public PasswordValidableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        addPasswordValidator();
    }

    public PasswordValidableEditText(Context context) {
        super(context);

        addPasswordValidator();
    }

    private void addPasswordValidator() {
        this.addValidator(new PasswordValidator());
    }
}
