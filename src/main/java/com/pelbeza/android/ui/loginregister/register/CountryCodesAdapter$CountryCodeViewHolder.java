/*
 * Row holder for one country in the picker: it shows the country's name and prefix. When the row
 * is tapped, it passes that country to the adapter's onCountrySelected callback, which in
 * CountryCodeActivity ends the screen with the choice.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.androidcommon.ui.user.UiCountry;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.pelbeza.android.R;

public class CountryCodesAdapter$CountryCodeViewHolder extends UltimateRecyclerviewViewHolder {
    @BindView(R.id.country_name)
    TextView mCountryName;
    @BindView(R.id.prefix)
    TextView mPrefix;
    final CountryCodesAdapter adapter;

    public CountryCodesAdapter$CountryCodeViewHolder(CountryCodesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void populate(UiCountry country) {
        this.mCountryName.setText(country.getNameResId());
        this.mPrefix.setText(country.getPrefix());
        // A new listener is set on every bind; because holders are reused for other positions,
        // this replaces the listener of the previously shown country.
        this.itemView.setOnClickListener(view -> onItemClicked(country, view));
    }

    private void onItemClicked(UiCountry country, View view) {
        // The tapped view is ignored; only the country captured at bind time is passed on.
        this.adapter.onCountrySelected.run(country);
    }
}
