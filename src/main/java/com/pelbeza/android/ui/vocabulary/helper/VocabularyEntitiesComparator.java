/*
 * Orders saved entities alphabetically by their learning-language phrase, ignoring case and any
 * highlight spans, so "apple" sorts before "Banana".
 */
package com.pelbeza.android.ui.vocabulary.helper;

import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.Comparator;

public class VocabularyEntitiesComparator implements Comparator<UISavedEntity> {

    @Override
    public int compare(UISavedEntity left, UISavedEntity right) {
        return left.getPhraseLearningLanguage().toString().compareToIgnoreCase(right.getPhraseLearningLanguage().toString());
    }

}
