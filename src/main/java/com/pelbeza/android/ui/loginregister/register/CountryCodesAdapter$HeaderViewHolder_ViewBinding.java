/*
 * Finds the header text view in a header row, stores it in mHeader, and clears it again on unbind.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class CountryCodesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CountryCodesAdapter$HeaderViewHolder target;

    public CountryCodesAdapter$HeaderViewHolder_ViewBinding(CountryCodesAdapter$HeaderViewHolder target, View source) {
        this.target = target;
        // Throws if the header layout has no view with this id or that view is not a TextView.
        target.mHeader = Utils.findRequiredViewAsType(source, R.id.vocabulary_header_character, "field 'mHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryCodesAdapter$HeaderViewHolder target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mHeader = null;
    }
}
