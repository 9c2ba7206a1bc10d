/*
 * Vocabulary tab listing entities of type SEEN. When an entity's favourite flag changes, the flag
 * is copied onto every matching adapter entry and the list is pushed back. The keep-learning
 * button switches the host to the course tab.
 */
package com.pelbeza.android.ui.vocabulary;

import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.List;

public class AllVocabularyTabFragment
        extends VocabTabFragment {
    public static AllVocabularyTabFragment newInstance() {
        return new AllVocabularyTabFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_all_vocabulary;
    }

    @Override
    public VocabularyType getVocabType() {
        return VocabularyType.SEEN;
    }

    /**
     * The click listener is attached by the view binding class. The host activity must be a
     * BottomBarActivity, or the cast throws ClassCastException.
     */
    @OnClick
    public void onKeepLearningCLicked() {
        ((BottomBarActivity) getActivity()).onCourseTabClicked();
    }

    @Override
    protected void updateEntityStatus(UISavedEntity savedEntity) {
        List<UISavedEntity> entities = vocabAdapter.getEntities();
        updateMatchingEntity(savedEntity, entities);
        updateSavedEntities(entities);
    }

    /**
     * Matches by equals and keeps scanning after a hit, so duplicates all receive the flag; for
     * example, two equal entries at positions 0 and 3 both change.
     */
    private void updateMatchingEntity(UISavedEntity savedEntity, List<UISavedEntity> entities) {
        int i = 0;
        while (i < entities.size()) {
            UISavedEntity entity = entities.get(i);
            if (savedEntity.equals(entity)) {
                entity.setFavourite(savedEntity.isFavourite());
            }
            i += 1;
        }
    }
}
