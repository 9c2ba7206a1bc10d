/*
 * Supplies a two-page tab pager whose page 0 shows all saved vocabulary and page 1 shows the
 * favourites, and lets the owning screen push data and view-state changes into those pages. Live
 * fragments are tracked by position as the pager creates and destroys them. A listener is told
 * when both pages are present, so callers should wait for that signal before using the show and
 * update methods, which look pages up in that map.
 */
package com.pelbeza.android.ui.vocabulary;

import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.List;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class VocabularyTabAdapter extends FragmentPagerAdapter {

    private final OnViewPagerViewsReady pagesLoadedListener;
    private final Resources mResources;
    /**
     * Keyed by page position and holds only pages currently attached. The loops below pass indexes
     * from 0 up to size minus one to get, which looks pages up by position key.
     */
    private final SparseArray<VocabTabFragment> fragmentsByPosition = new SparseArray<>();

    public VocabularyTabAdapter(Context activityContext,
                                OnViewPagerViewsReady pagesLoadedListener,
                                FragmentManager fragmentManager) {
        super(fragmentManager);
        this.pagesLoadedListener = pagesLoadedListener;
        mResources = activityContext.getResources();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages are tracked here rather than in getItem because the base class may return a
        // fragment the FragmentManager already holds, without calling getItem.
        VocabTabFragment fragment = (VocabTabFragment) super.instantiateItem(container, position);
        fragmentsByPosition.put(position, fragment);
        // Fires each time an instantiation brings the map up to both pages, so it can fire again
        // if a page is destroyed and recreated.
        if (fragmentsByPosition.size() == getCount() && pagesLoadedListener != null) {
            pagesLoadedListener.onVocabPagesLoaded();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drop the reference before the base class detaches the fragment, so the show and update
        // methods stop reaching it.
        fragmentsByPosition.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Any position other than 0 yields the favourites page; getCount limits positions to 0 and
        // 1.
        if (position == 0) {
            fragment = AllVocabularyTabFragment.newInstance();
        } else {
            fragment = FavouritesVocabularyTabFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (position == 0) {
            title = mResources.getString(R.string.all_vocabulary_tab);
        } else {
            title = mResources.getString(R.string.favourites_vocabulary_tab);
        }
        return title;
    }

    public void showAllVocab(List<UISavedEntity> entities, CharSequence filterText) {
        // Needs page 0 to be instantiated, since get returns null for an absent key.
        showVocabInFragment(entities, filterText, fragmentsByPosition.get(0));
    }

    public void showFavouriteVocab(List<UISavedEntity> entities,
                                   CharSequence filterText) {
        showVocabInFragment(entities, filterText, fragmentsByPosition.get(1));
    }

    public void changeEntityAudioDownloaded(String entityId, boolean downloaded) {
        for (int i = 0; i < fragmentsByPosition.size(); i++) {
            fragmentsByPosition.get(i).changeEntityAudioDownloadedStatus(entityId, downloaded);
        }

    }

    public void showFavouriteVocabEmptyView() {
        fragmentsByPosition.get(1).showEmptyView();
    }

    public void hideEmptyViews() {
        for (int i = 0; i < fragmentsByPosition.size(); i++) {
            fragmentsByPosition.get(i).hideEmptyView();
        }
    }

    public void showEmptyViews() {
        for (int i = 0; i < fragmentsByPosition.size(); i++) {
            fragmentsByPosition.get(i).showEmptyView();
        }
    }

    public void updateEntityStatus(UISavedEntity entity) {
        for (int i = 0; i < fragmentsByPosition.size(); i++) {
            fragmentsByPosition.get(i).updateEntityStatus(entity);
        }
    }

    private void showVocabInFragment(List<UISavedEntity> entities, CharSequence filterText, VocabTabFragment fragment) {
        // Data is set before the filter so the current search text applies to the new list;
        // filterText must be non-null.
        fragment.showSavedVocabulary(entities);
        fragment.filterVocab(filterText.toString());
    }

    public interface OnViewPagerViewsReady {
        void onVocabPagesLoaded();
    }

}
