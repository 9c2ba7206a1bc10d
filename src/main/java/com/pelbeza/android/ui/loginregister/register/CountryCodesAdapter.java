/*
 * Supplies the country picker's rows and their sticky headers. The country list is read once in
 * the constructor and never replaced, so positions, item ids and header ids stay fixed for the
 * adapter's lifetime. Each row binds one country and reports taps through onCountrySelected.
 * Headers group rows by the uppercase first character of each country.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.presentation.Action1;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public class CountryCodesAdapter extends UltimateViewAdapter<CountryCodesAdapter$CountryCodeViewHolder> {
    private List<UiCountry> countries;
    private final Context mContext;
    /**
     * Called by a row holder when its row is tapped; the activity passes a callback that finishes
     * with the chosen country.
     */
    final Action1<UiCountry> onCountrySelected;

    public CountryCodesAdapter(Context context, Action1<UiCountry> onCountrySelected) {
        this.countries = UiCountry.getAlphabeticallyOrderedList(context);
        this.mContext = context;
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    public CountryCodesAdapter$CountryCodeViewHolder onCreateViewHolder(ViewGroup parent) {
        // Rows are inflated without attaching them to parent, leaving that to the RecyclerView.
        return new CountryCodesAdapter$CountryCodeViewHolder(this, LayoutInflater.from(this.mContext).inflate(R.layout.item_country_code, parent, false));
    }

    @Override
    public long generateHeaderId(int position) {
        // Rows whose countries start with the same uppercase character get the same id, so two
        // adjacent countries beginning with 'B' share one header. This grouping works only if such
        // rows sit next to each other in the list.
        return this.countries.get(position).getUppercaseFirstCharacterOfCountry(this.mContext);
    }

    @Override
    public UltimateRecyclerviewViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new CountryCodesAdapter$HeaderViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vocabulary_header, parent, false));
    }

    /**
     * The header text is built from the same value as the header id, so the text and the grouping
     * always agree.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        ((CountryCodesAdapter$HeaderViewHolder) viewholder).mHeader.setText(String.valueOf(this.countries.get(position).getUppercaseFirstCharacterOfCountry(this.mContext)));
    }

    @Override
    public int getAdapterItemCount() {
        // One adapter item per country in the list.
        return this.countries.size();
    }

    @Override
    public void onBindViewHolder(CountryCodesAdapter$CountryCodeViewHolder viewholder, int position) {
        viewholder.populate(this.countries.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id; this stays steady because the list never changes
        // after construction.
        return (long) position;
    }

    @Override
    public CountryCodesAdapter$CountryCodeViewHolder getViewHolder(View view) {
        return null;
    }
}
