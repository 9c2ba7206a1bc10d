/*
 * Holds the section header row, whose single text view shows an entity's uppercase first
 * character; ButterKnife fills that view when the holder is built.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public class VocabularyAdapter$HeaderViewHolder extends UltimateRecyclerviewViewHolder {

    @BindView(R.id.vocabulary_header_character)
    TextView mHeader;

    final VocabularyAdapter adapter;

    public VocabularyAdapter$HeaderViewHolder(VocabularyAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
