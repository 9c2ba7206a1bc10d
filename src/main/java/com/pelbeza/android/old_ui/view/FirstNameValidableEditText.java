/*
 * An edit text that registers a FirstNameValidator with the ValidableEditText base in each of its
 * three constructors, so the check applies whether the field is built in code or inflated from a
 * layout.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.base_ui.validation.FirstNameValidator;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

public class FirstNameValidableEditText extends ValidableEditText {

    public FirstNameValidableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        addFirstNameValidator();
    }

    public FirstNameValidableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        addFirstNameValidator();
    }

    public FirstNameValidableEditText(Context context) {
        super(context);

        addFirstNameValidator();
    }

    private void addFirstNameValidator() {
        this.addValidator(new FirstNameValidator());
    }
}
