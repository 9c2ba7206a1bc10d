/*
 * Exposes one method that injects an already created VocabTabFragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.vocabulary.VocabTabFragment;

public interface VocabularyPresentationComponent {
    void inject(VocabTabFragment vocabTabFragment);
}
