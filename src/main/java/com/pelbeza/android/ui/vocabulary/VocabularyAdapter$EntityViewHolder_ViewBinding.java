/*
 * Connects one entity row's layout to its holder. The constructor finds each view by id and stores
 * it in the holder's fields. It also gives the four tappable views a listener that calls the
 * matching holder handler. The views that got listeners are kept in this object so unbind can
 * detach them later. Binding happens once, in the constructor, and unbind may run once; a second
 * unbind throws because the target was already cleared.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class VocabularyAdapter$EntityViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private VocabularyAdapter$EntityViewHolder target;
    private View phrasePlayView;
    private View keyPhrasePlayView;
    private View favouriteIndicatorView;
    private View entityLayoutView;

    public VocabularyAdapter$EntityViewHolder_ViewBinding(final VocabularyAdapter$EntityViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, quoting its description string, when the id is missing from
        // the row layout or the view has a different type. A layout change therefore shows up at
        // bind time rather than as a null field later.
        target.mEntityPhrase = Utils.findRequiredViewAsType(source, R.id.saved_entity_phrase_learning_language, "field 'mEntityPhrase'", TextView.class);
        target.mEntityPhraseTranslation = Utils.findRequiredViewAsType(source, R.id.saved_entity_phrase_interface_language, "field 'mEntityPhraseTranslation'", TextView.class);
        target.mEntityKeyPhrase = Utils.findRequiredViewAsType(source, R.id.saved_entity_key_phrase_learning_language, "field 'mEntityKeyPhrase'", TextView.class);
        target.mKeyPhraseIndicator = Utils.findRequiredView(source, R.id.vocabulary_key_phrase_indicator, "field 'mKeyPhraseIndicator'");
        target.mEntityStrength = Utils.findRequiredViewAsType(source, R.id.vocabulary_strength_indicator, "field 'mEntityStrength'", ImageView.class);
        target.mEntityKeyPhraseTranslation = Utils.findRequiredViewAsType(source, R.id.saved_entity_key_phrase_interface_language, "field 'mEntityKeyPhraseTranslation'", TextView.class);
        target.mEntityImage = Utils.findRequiredViewAsType(source, R.id.saved_entity_image, "field 'mEntityImage'", ImageView.class);
        // A view that is both a field and a click target is found once and cast for the field. The
        // same instance is kept so it can get its listener now and lose it in unbind.
        View view = Utils.findRequiredView(source, R.id.vocabulary_phrase_play, "field 'mPhrasePlay' and method 'onEntityPhrasePlayClicked'");
        target.mPhrasePlay = Utils.castView(view, R.id.vocabulary_phrase_play, "field 'mPhrasePlay'", ImageView.class);
        phrasePlayView = view;
        view.setOnClickListener(new VocabularyAdapter$EntityViewHolder_ViewBinding$1(this, target));
        view = Utils.findRequiredView(source, R.id.vocabulary_key_phrase_play, "field 'mKeyPhrasePlay' and method 'onEntityKeyPhrasePlayClicked'");
        target.mKeyPhrasePlay = Utils.castView(view, R.id.vocabulary_key_phrase_play, "field 'mKeyPhrasePlay'", ImageView.class);
        keyPhrasePlayView = view;
        view.setOnClickListener(new VocabularyAdapter$EntityViewHolder_ViewBinding$2(this, target));
        target.mExpandedView = Utils.findRequiredView(source, R.id.vocabulary_layout_expanded, "field 'mExpandedView'");
        view = Utils.findRequiredView(source, R.id.vocabulary_favourite_indicator, "field 'mFavouriteIndicator' and method 'onFavouriteClicked'");
        target.mFavouriteIndicator = Utils.castView(view, R.id.vocabulary_favourite_indicator, "field 'mFavouriteIndicator'", ImageView.class);
        favouriteIndicatorView = view;
        view.setOnClickListener(new VocabularyAdapter$EntityViewHolder_ViewBinding$3(this, target));
        // The image layout has only a click handler and no field, so it is found but not cast.
        view = Utils.findRequiredView(source, R.id.saved_entity_image_layout, "method 'onEntityViewClicked'");
        entityLayoutView = view;
        view.setOnClickListener(new VocabularyAdapter$EntityViewHolder_ViewBinding$4(this, target));
    }

    @Override
    public void unbind() {
        VocabularyAdapter$EntityViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields so the guard above trips on any later call.
            this.target = null;

            target.mEntityPhrase = null;
            target.mEntityPhraseTranslation = null;
            target.mEntityKeyPhrase = null;
            target.mKeyPhraseIndicator = null;
            target.mEntityStrength = null;
            target.mEntityKeyPhraseTranslation = null;
            target.mEntityImage = null;
            target.mPhrasePlay = null;
            target.mKeyPhrasePlay = null;
            target.mExpandedView = null;
            target.mFavouriteIndicator = null;

            // Detaching the listeners drops their references to the holder, along with the stored
            // views.
            phrasePlayView.setOnClickListener(null);
            phrasePlayView = null;
            keyPhrasePlayView.setOnClickListener(null);
            keyPhrasePlayView = null;
            favouriteIndicatorView.setOnClickListener(null);
            favouriteIndicatorView = null;
            entityLayoutView.setOnClickListener(null);
            entityLayoutView = null;
        }
    }
}
