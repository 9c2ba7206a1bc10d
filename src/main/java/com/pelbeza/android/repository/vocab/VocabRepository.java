/*
 * Declares the user's vocabulary operations. They cover a reactive list load per course language,
 * a synchronous single-entity load and favourite check, and a Completable save with a favourite
 * flag. There is also a wipe, plus pairs of flag setters and getters for vocab visits, tooltip
 * display and completed activity.
 */
package com.pelbeza.android.repository.vocab;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface VocabRepository {

    Observable<List<VocabularyEntity>> loadUserVocabulary(Language currentCourseLanguage);

    void wipeSavedVocabulary();

    VocabularyEntity loadUserVocabularyEntity(String entityId, Language interfaceLanguage, Language courseLanguage);

    Completable saveEntityInVocab(String entityId, Language language, boolean favourite);

    void saveVocabVisited();

    boolean hasVisitedVocab();

    boolean hasCompletedInteractiveOrVocabActivity();

    void saveHasCompletedInteractiveOrVocabActivity();

    void saveVocabStrengthToolTipShown();

    boolean hasSeenVocabStrengthToolTip();

    boolean isEntityFavourite(String entityId, Language courseLanguage);
}
