/*
 * Holds the views of one saved-entity row and turns taps on them into changes on the adapter's
 * data. Each click handler looks up its entity in the adapter's entities list by the row's current
 * layout position, so that list must match what is on screen. Audio taps and favourite changes go
 * to the adapter's event listener. Handlers that change what the row shows redraw it only while
 * the adapter's tooltip flag is false.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;

public class VocabularyAdapter$EntityViewHolder extends UltimateRecyclerviewViewHolder {

    @BindView(R.id.saved_entity_phrase_learning_language)
    TextView mEntityPhrase;

    @BindView(R.id.saved_entity_phrase_interface_language)
    TextView mEntityPhraseTranslation;

    @BindView(R.id.saved_entity_key_phrase_learning_language)
    TextView mEntityKeyPhrase;

    @BindView(R.id.vocabulary_key_phrase_indicator)
    View mKeyPhraseIndicator;

    @BindView(R.id.vocabulary_strength_indicator)
    ImageView mEntityStrength;

    @BindView(R.id.saved_entity_key_phrase_interface_language)
    TextView mEntityKeyPhraseTranslation;

    @BindView(R.id.saved_entity_image)
    ImageView mEntityImage;

    @BindView(R.id.vocabulary_phrase_play)
    ImageView mPhrasePlay;

    @BindView(R.id.vocabulary_key_phrase_play)
    ImageView mKeyPhrasePlay;

    @BindView(R.id.vocabulary_layout_expanded)
    View mExpandedView;

    @BindView(R.id.vocabulary_favourite_indicator)
    ImageView mFavouriteIndicator;

    /**
     * Shared adapter that supplies the entities list, the tooltip flag and the event listener used
     * by every click handler below.
     */
    final VocabularyAdapter adapter;

    @OnClick(R.id.saved_entity_image_layout)
    public void onEntityViewClicked() {
        UISavedEntity uiSavedEntity = adapter.entities.get(getLayoutPosition());
        // Rows without a key phrase ignore the tap; otherwise the entity switches which phrase it
        // shows. While the tooltip flag is set, the switch is kept in the entity but the row is
        // not redrawn until a later bind.
        if (uiSavedEntity.hasKeyPhraseToShow()) {
            uiSavedEntity.changeShowingPhrase();
            if (!adapter.toolTipShown) {
                adapter.notifyItemChanged(getLayoutPosition());
            }
        }
    }

    @OnClick(R.id.vocabulary_phrase_play)
    public void onEntityPhrasePlayClicked() {
        UISavedEntity uiSavedEntity = adapter.entities.get(getLayoutPosition());
        adapter.eventListener.onPhraseAudioCLicked(uiSavedEntity);
    }

    @OnClick(R.id.vocabulary_key_phrase_play)
    public void onEntityKeyPhrasePlayClicked() {
        UISavedEntity uiSavedEntity = adapter.entities.get(getLayoutPosition());
        adapter.eventListener.onKeyPhraseAudioCLicked(uiSavedEntity);
    }

    @OnClick(R.id.vocabulary_favourite_indicator)
    public void onFavouriteClicked() {
        UISavedEntity entity = adapter.entities.get(getLayoutPosition());
        // The flag is flipped before the listener is called, so the listener receives the entity
        // already holding its new value.
        entity.setFavourite(!entity.isFavourite());
        adapter.eventListener.onFavouriteStatusChanged(entity);
        if (!adapter.toolTipShown) {
            adapter.notifyItemChanged(getLayoutPosition());
        }
    }

    public void setFavourite(boolean isFavourite) {
        if (isFavourite) {
            mFavouriteIndicator.setImageResource(R.drawable.ic_vocabulary_favourite);
        } else {
            mFavouriteIndicator.setImageResource(R.drawable.ic_vocabulary_not_favourite);
        }
    }

    public VocabularyAdapter$EntityViewHolder(VocabularyAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
