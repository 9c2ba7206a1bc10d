/*
 * Exposes one method that injects an already created VocabularyFragment.
 */
package com.pelbeza.android.di.presentation;

import com.pelbeza.android.ui.vocabulary.VocabularyFragment;

public interface VocabularyReviewPresentationComponent {
    void inject(VocabularyFragment vocabularyFragment);
}
