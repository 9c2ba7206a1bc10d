/*
 * Fills the name and prefix text views of a country row holder from the row's view, and clears
 * both on unbind. The holder's constructor triggers this through ButterKnife.bind.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class CountryCodesAdapter$CountryCodeViewHolder_ViewBinding implements Unbinder {
    private CountryCodesAdapter$CountryCodeViewHolder target;

    public CountryCodesAdapter$CountryCodeViewHolder_ViewBinding(CountryCodesAdapter$CountryCodeViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the row layout lacks the id or the view is not a TextView.
        target.mCountryName = Utils.findRequiredViewAsType(source, R.id.country_name, "field 'mCountryName'", TextView.class);
        target.mPrefix = Utils.findRequiredViewAsType(source, R.id.prefix, "field 'mPrefix'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryCodesAdapter$CountryCodeViewHolder target = this.target;
        // Unbinding twice throws because target is null after the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCountryName = null;
        target.mPrefix = null;
    }
}
