/*
 * Vocabulary tab showing FAVOURITE entities. While the tab is visible, unfavouriting an entry
 * leaves it in the list. Once the tab is hidden, filterFavourites rebuilds the list with
 * favourites only.
 */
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Filtering runs only when the tab turns hidden, and is skipped while vocabAdapter is
        // still null.
        if ((!getUserVisibleHint()) && (vocabAdapter != null)) {
            filterFavourites();
        }
    }

    @Override
    protected void updateEntityStatus(UISavedEntity savedEntity) {
        List entities = vocabAdapter.getEntities();
        // Cases: a favourite that is absent gets added; a favourite already present changes
        // nothing; an entry unfavourited while visible stays; one unfavourited while hidden is
        // removed at once.
        if ((savedEntity.isFavourite()) || (getUserVisibleHint())) {
            if ((savedEntity.isFavourite()) && (!entities.contains(savedEntity))) {
                entities.add(savedEntity);
            }
        } else {
            entities.remove(savedEntity);
        }
        updateSavedEntities(entities);
    }

    private void filterFavourites() {
        // A new list is built instead of editing the adapter's, and entity order is kept; for
        // example, [a*, b, c*] becomes [a*, c*].
        List favourites = new ArrayList();
        Iterator iterator = vocabAdapter.getEntities().iterator();
        while (iterator.hasNext()) {
            UISavedEntity entity = (UISavedEntity) iterator.next();
            if (entity.isFavourite()) {
                favourites.add(entity);
            }
        }
        updateSavedEntities(favourites);
    }
}
