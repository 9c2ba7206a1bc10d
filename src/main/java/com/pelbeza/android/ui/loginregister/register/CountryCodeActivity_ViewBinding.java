/*
 * Finds the country RecyclerView for CountryCodeActivity and stores it in mCountryCodes; unbind
 * clears it. The one-argument constructor searches the activity's decor view, which holds the
 * content view the activity set.
 */
package com.pelbeza.android.ui.loginregister.register;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class CountryCodeActivity_ViewBinding implements Unbinder {
    private CountryCodeActivity target;

    public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.mCountryCodes = Utils.findRequiredViewAsType(source, R.id.country_codes_list_rv, "field 'mCountryCodes'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CountryCodeActivity target = this.target;
        // Repeated unbind calls throw, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCountryCodes = null;
    }
}
