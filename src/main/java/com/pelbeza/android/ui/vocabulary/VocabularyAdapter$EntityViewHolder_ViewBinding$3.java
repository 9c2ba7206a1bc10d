/*
 * Click listener for the favourite icon that passes each accepted click to the holder's
 * onFavouriteClicked; its ButterKnife base class drops clicks that arrive in quick succession
 * before doClick runs.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VocabularyAdapter$EntityViewHolder_ViewBinding$3 extends DebouncingOnClickListener {
    final VocabularyAdapter$EntityViewHolder_ViewBinding owner;
    final VocabularyAdapter$EntityViewHolder target;

    VocabularyAdapter$EntityViewHolder_ViewBinding$3(VocabularyAdapter$EntityViewHolder_ViewBinding owner, VocabularyAdapter$EntityViewHolder entityViewHolder) {
        this.owner = owner;
        this.target = entityViewHolder;
    }

    @Override
    public void doClick(View view) {
        this.target.onFavouriteClicked();
    }
}
