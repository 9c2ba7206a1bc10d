/*
 * Callbacks for the vocabulary list: results of favourite changes, audio playback and audio-played
 * events.
 */
package com.pelbeza.android.presentation.vocab.favourites;

import com.pelbeza.android.common.course.model.VocabularyEntity;

public interface VocabularyFragmentView {

    void onVocabEntityChanged(VocabularyEntity vocabEntity);

    void onVocabEntityChangeFailed();

    void playEntityAudio(String url);

    void sendPhraseAudioPlayedEvent();

    void sendKeyPhraseAudioPlayedEvent();

}
