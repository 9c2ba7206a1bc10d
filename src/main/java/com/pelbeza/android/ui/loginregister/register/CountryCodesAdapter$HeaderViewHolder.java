/*
 * Holder for a sticky section header in the country list; it carries only the header text view,
 * whose text the adapter sets in onBindHeaderViewHolder.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.pelbeza.android.R;

public class CountryCodesAdapter$HeaderViewHolder extends UltimateRecyclerviewViewHolder {
    @BindView(R.id.vocabulary_header_character)
    TextView mHeader;
    final CountryCodesAdapter adapter;

    public CountryCodesAdapter$HeaderViewHolder(CountryCodesAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding in the constructor fills mHeader before the adapter first binds this header.
        ButterKnife.bind(this, itemView);
    }
}
