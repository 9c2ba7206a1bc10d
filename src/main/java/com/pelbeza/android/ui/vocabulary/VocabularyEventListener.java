/*
 * Callbacks through which the vocabulary adapter and its row holders pass audio taps, favourite
 * changes, key-phrase expansion and tooltip requests to the hosting screen.
 */
package com.pelbeza.android.ui.vocabulary;

import android.view.View;

import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

public interface VocabularyEventListener {
    void sendShowKeyphraseEvent();
    void onPhraseAudioCLicked(UISavedEntity uiSavedEntity);
    void onKeyPhraseAudioCLicked(UISavedEntity uiSavedEntity);
    void onFavouriteStatusChanged(UISavedEntity uiSavedEntity);
    void showToolTipCallbackDelayed(View view);
}
