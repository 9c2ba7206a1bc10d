/*
 * Binds the register view's four view fields by id from a source view and sends clicks on the
 * country-code view to onCountryCodeClicked through a debouncing listener. unbind clears those
 * fields and removes the click listener.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.old_ui.view.EmailValidableEditText;
import com.pelbeza.android.old_ui.view.PhoneValidableEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhoneOrEmailRegisterView_ViewBinding implements Unbinder {
    private PhoneOrEmailRegisterView target;

    private View countryCodeView;

    public PhoneOrEmailRegisterView_ViewBinding(final PhoneOrEmailRegisterView target, View source) {
        this.target = target;

        View view;
        target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.field, "field 'mEditTextEmail'", EmailValidableEditText.class);
        target.mPhoneView = Utils.findRequiredView(source, R.id.phone_container, "field 'mPhoneView'");
        target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEditText'", PhoneValidableEditText.class);
        // One lookup serves both the field and the click handler; it is kept in countryCodeView so
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.btn_country_code, "field 'mCountryCodeText' and method 'onCountryCodeClicked'");
        target.mCountryCodeText = Utils.castView(view, R.id.btn_country_code, "field 'mCountryCodeText'", TextView.class);
        countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCountryCodeClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneOrEmailRegisterView target = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditTextEmail = null;
        target.mPhoneView = null;
        target.mPhoneEditText = null;
        target.mCountryCodeText = null;

        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
    }
}
