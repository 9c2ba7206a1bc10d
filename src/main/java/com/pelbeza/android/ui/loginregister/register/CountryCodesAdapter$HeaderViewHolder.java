package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.RecyclerViewHolder;

/**
 * Holds the label for a letter section. Its text is set in the adapter's onBindHeaderViewHolder.
 */
public class CountryCodesAdapter$HeaderViewHolder extends RecyclerViewHolder {
    @BindView
    TextView mHeader;
    final CountryCodesAdapter adapter;

    public CountryCodesAdapter$HeaderViewHolder(CountryCodesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.e(this, itemView);
    }
}
