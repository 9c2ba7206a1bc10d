package com.pelbeza.android.ui.vocabulary;

import com.pelbeza.android.R;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentView;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavouritesVocabularyTabFragment
        extends VocabTabFragment
        implements VocabularyFragmentView, VocabularyEventListener {
    public static FavouritesVocabularyTabFragment newInstance() {
        return new FavouritesVocabularyTabFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_favourites_vocabulary;
    }

    @Override
    public VocabularyType getVocabType() {
        return VocabularyType.FAVOURITE;
    }

    @Override
    public void setUserVisibleHint(boolean paramBoolean) {
        super.setUserVisibleHint(paramBoolean);
        // When the tab is no longer visible, unfavourited entries are dropped. vocabAdapter can be
        // null here, and then nothing is filtered.
        if ((!getUserVisibleHint()) && (vocabAdapter != null)) {
            filterFavourites();
        }
    }

    @Override
    protected void updateEntityStatus(UISavedEntity paramUISavedEntity) {
        List localList = vocabAdapter.getEntities();
        // While the tab is visible, an unfavourited entry stays listed and is removed only when
        // the tab is hidden. A favourite is added only if contains finds no equal entry.
        if ((paramUISavedEntity.isFavourite()) || (getUserVisibleHint())) {
            if ((paramUISavedEntity.isFavourite()) && (!localList.contains(paramUISavedEntity))) {
                localList.add(paramUISavedEntity);
            }
        } else {
            localList.remove(paramUISavedEntity);
        }
        updateSavedEntities(localList);
    }

    /**
     * Builds a new list holding only favourites instead of editing the adapter's list.
     */
    private void filterFavourites() {
        Object localObject = new ArrayList();
        Iterator localIterator = vocabAdapter.getEntities().iterator();
        while (localIterator.hasNext()) {
            UISavedEntity localUISavedEntity = (UISavedEntity) localIterator.next();
            if (localUISavedEntity.isFavourite()) {
                ((List) localObject).add(localUISavedEntity);
            }
        }
        updateSavedEntities((List) localObject);
    }
}
