/*
 * Reports the result of a favourite-status change back to the fragment view. On success it passes
 * the changed entity to onVocabEntityChanged, and on error it calls onVocabEntityChangeFailed
 * after calling the base error handling.
 */
package com.pelbeza.android.presentation.vocab.favourites;

import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class ChangeVocabEntityObserver extends BaseObservableObserver<VocabularyEntity> {

    private final VocabularyFragmentView view;

    public ChangeVocabEntityObserver(VocabularyFragmentView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.onVocabEntityChangeFailed();
    }

    @Override
    public void onNext(VocabularyEntity vocabularyEntity) {
        super.onNext(vocabularyEntity);
        view.onVocabEntityChanged(vocabularyEntity);
    }

}
