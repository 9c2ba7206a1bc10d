/*
 * An editable field that, from every constructor, registers username, phone and email validators
 * on the base validating edit text. How the base class combines their results is decided there.
 */
package com.pelbeza.android.old_ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pelbeza.android.base_ui.validation.EmailValidator;
import com.pelbeza.android.base_ui.validation.PhoneValidator;
import com.pelbeza.android.base_ui.validation.UsernameValidator;
import com.pelbeza.android.base_ui.validation.ValidableEditText;

public class EmailOrPhoneValidableEditText extends ValidableEditText {

    public EmailOrPhoneValidableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addValidators();
    }

    public EmailOrPhoneValidableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addValidators();
    }

    public EmailOrPhoneValidableEditText(Context context) {
        super(context);
        addValidators();
    }

    /**
     * Registered in this order on each construction; any reordering changes the order the base
     * class receives them in.
     */
    private void addValidators() {
        addValidator(new UsernameValidator());
        addValidator(new PhoneValidator());
        addValidator(new EmailValidator());
    }
}
