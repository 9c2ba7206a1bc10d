/*
 * Base fragment for one tab of the vocabulary screen. Its collaborators are injected on attach,
 * its views are bound and a sticky-header list is built once the view exists, and the presenter
 * then pushes entities that are sorted and shown through showSavedVocabulary or
 * updateSavedEntities. A debounced search box filters the adapter, while pull-to-refresh and
 * scroll locking are handed to the parent VocabularyFragment. Audio taps pass through the
 * presenter and come back as playEntityAudio. The list position is saved in the bundle and applied
 * once, on the next data load. Subclasses supply the vocabulary type, the layout id and entity
 * status handling.
 */
package com.pelbeza.android.ui.vocabulary;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.view.PelbezaToolTip;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.vocab.VocabSourcePage;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.VocabularyPresentationModule;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentPresenter;
import com.pelbeza.android.presentation.vocab.favourites.VocabularyFragmentView;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.ui.vocabulary.helper.VocabularyEntitiesComparator;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jakewharton.rxbinding3.appcompat.RxSearchView;
import com.marshalchen.ultimaterecyclerview.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import androidx.core.content.ContextCompat;

public abstract class VocabTabFragment extends BaseFragment
        implements VocabularyFragmentView, VocabularyEventListener {

    /**
     * Milliseconds the search text must stay unchanged before a filter runs; typing "ca" and then
     * "cat" within 400 ms gives a single filter call for "cat".
     */
    public static final int QUERY_DEBOUCE_TIMEOUT = 400;
    @BindView(R.id.vocab_recycler_view)
    RecyclerView mVocabList;

    @BindView(R.id.loading)
    View mEmptyView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    protected VocabularyAdapter vocabAdapter;

    VocabularyFragmentPresenter presenter;
    AnalyticsSender mAnalyticsSender;
    Language mInterfaceLanguage;
    ImageLoader imageLoader;
    ResourceDataSource resourceDataSource;
    UserRepository userRepository;
    KAudioPlayer audioPlayer;
    VocabRepository vocabRepository;

    private Unbinder unbinder;
    /**
     * Layout manager state taken from the saved bundle or the last save, held until
     * restoreLayoutState applies it once and then clears it.
     */
    private Parcelable layoutState;
    private Disposable searchDisposable;
    private Disposable toolTipDisposable;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so showEmptyView and hideEmptyView do
     * nothing while the bound views are null.
     */
    private boolean isViewCreated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().
                getVocabPresentationComponent(new VocabularyPresentationModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        // The Unbinder is kept so that onDestroyView can null the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment gets a bundle, so a fresh fragment starts with no pending
        // position.
        if (savedInstanceState != null) {
            layoutState = savedInstanceState.getParcelable("state_layout");
        }
        isViewCreated = true;
        mSwipeRefreshLayout.setOnRefreshListener(this::refreshFromParent);
        // The adapter must exist before setupRecyclerView attaches it to the list.
        createAdapter();
        setupRecyclerView();
    }

    /**
     * The parent is cast without a check, so this fragment must be hosted inside a
     * VocabularyFragment.
     */
    private void refreshFromParent() {
        ((VocabularyFragment) getParentFragment()).refreshVocab();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        isViewCreated = false;
        // Stops any pending search or tooltip pipeline, so neither reaches the views after they
        // have been unbound.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        if (toolTipDisposable != null) {
            toolTipDisposable.dispose();
        }
        presenter.onDestroy();
        super.onDestroyView();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each menu creation binds a new SearchView, so the previous subscription is disposed
        // first to keep a single stream filtering the list.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        searchDisposable = RxSearchView.queryTextChanges((SearchView) menu.findItem(R.id.action_search).getActionView())
                .debounce(QUERY_DEBOUCE_TIMEOUT, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchQueryChanged);
    }

    private void onSearchQueryChanged(CharSequence charSequence) throws Exception {
        // Filtering is skipped once the fragment is detached, because filterVocab needs a Context
        // to resolve the highlight colour.
        if (getContext() != null) {
            filterVocab(charSequence.toString());
        }
    }

    @Override
    public void onDestroy() {
        // The player is released here rather than in onDestroyView, so it outlives a recreation of
        // the view.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When the list exists, its live position is captured. Otherwise the still unapplied
        // layoutState is written back, so it survives repeated saves.
        if (mVocabList != null) {
            layoutState = mVocabList.getLayoutManager().onSaveInstanceState();
        }
        outState.putParcelable("state_layout", layoutState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The analytics event fires only when the tab becomes visible while the fragment is
        // attached to an activity.
        if (getUserVisibleHint() && getActivity() != null) {
            mAnalyticsSender.sendVocabSectionViewed(getVocabType());
        }
    }

    @Override
    public void onVocabEntityChanged(VocabularyEntity entity) {

    }

    @Override
    public void onVocabEntityChangeFailed() {

    }

    public void showSavedVocabulary(List<UISavedEntity> entities) {
        hideEmptyView();
        mSwipeRefreshLayout.setRefreshing(false);
        // Sorts the caller's list in place, so the caller also sees the new order.
        Collections.sort(entities, new VocabularyEntitiesComparator());
        vocabAdapter.setSavedEntities(entities);
        // The position is restored after the adapter has the data, so the layout manager has items
        // to scroll to.
        restoreLayoutState();
    }

    public void showEmptyView() {
        if (isViewReady(this)) {
            mSwipeRefreshLayout.setRefreshing(false);
            mEmptyView.setVisibility(View.VISIBLE);
            mVocabList.setVisibility(View.GONE);
        }
    }

    public void hideEmptyView() {
        if (isViewReady(this)) {
            mEmptyView.setVisibility(View.GONE);
            mVocabList.setVisibility(View.VISIBLE);
        }
    }

    public void changeEntityAudioDownloadedStatus(String url, boolean downloaded) {
        vocabAdapter.changeEntityAudioDownloadedStatus(url, downloaded);
    }

    @Override
    public void playEntityAudio(String url) {
        // One tap toggles playback: if anything is playing it stops, whatever its url; otherwise
        // the given url is loaded and played.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        } else {
            audioPlayer.loadAndPlay(AudioResource.create(url));
        }
    }

    @Override
    public void sendPhraseAudioPlayedEvent() {
        mAnalyticsSender.sendVocabPhrasePlayedEvent();
    }

    @Override
    public void sendKeyPhraseAudioPlayedEvent() {
        mAnalyticsSender.sendVocabKeyPhrasePlayedEvent();
    }

    @Override
    public void onPhraseAudioCLicked(UISavedEntity savedEntity) {
        presenter.onPhraseClicked(savedEntity.getPhraseAudioUrl());
    }

    @Override
    public void onKeyPhraseAudioCLicked(UISavedEntity savedEntity) {
        presenter.onKeyPhraseAudioClicked(savedEntity.getKeyPhraseAudioUrl());
    }

    @Override
    public void onFavouriteStatusChanged(UISavedEntity savedEntity) {
        // The status is read from the entity itself. True sends the saved event and false the
        // removed event, and the same value goes to the presenter together with the interface
        // language.
        if (savedEntity.isFavourite()) {
            mAnalyticsSender.sendVocabSavedAsFavourite(VocabSourcePage.VOCAB_SECTION);
        } else {
            mAnalyticsSender.sendVocabRemovedFromFavourites(VocabSourcePage.VOCAB_SECTION);
        }
        presenter.changeEntityFavouriteStatus(savedEntity.getId(), savedEntity.isFavourite(), mInterfaceLanguage);
    }

    /**
     * Timeline: 500 ms after the call the tooltip shows and scrolling locks, and 8000 ms later
     * scrolling unlocks. Each delay runs on RxJava's computation scheduler, so observeOn moves
     * every view step back to the main thread.
     */
    @Override
    public void showToolTipCallbackDelayed(View toolTipAnchorView) {
        // Shows the tool tip after a short delay, locks scrolling while it is visible and unlocks it afterwards
        toolTipDisposable = Observable.just(true)
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(visible -> showToolTip(toolTipAnchorView, visible))
                .doOnNext(this::onToolTipShown)
                .delay(8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onToolTipHidden)
                .subscribe();
    }

    private void showToolTip(View toolTipAnchorView, Boolean visible) throws Exception {
        // The 8000 ms display time matches the second delay in showToolTipCallbackDelayed, so
        // scrolling unlocks as the tooltip goes away.
        PelbezaToolTip tooltip = new PelbezaToolTip(getContext(), toolTipAnchorView, getString(R.string.tool_tip_text), 8000, R.dimen.vocabulary_tooltip_max_width);
        tooltip.show();
        // Records in the repository that the tooltip has been shown.
        vocabRepository.saveVocabStrengthToolTipShown();
    }

    private void onToolTipShown(Boolean visible) throws Exception {
        disableScrolling();
    }

    private void onToolTipHidden(Boolean visible) throws Exception {
        enableScrolling();
    }

    @Override
    public void sendShowKeyphraseEvent() {
        mAnalyticsSender.sendEventShowKeyphrase();
    }

    /**
     * The parent pager is locked first and then the list's nested scrolling. enableScrolling
     * undoes these two steps in reverse order.
     */
    private void disableScrolling() {
        ((VocabularyFragment) getParentFragment()).disableViewPagerScrolling();
        disableNestedScrolling();
    }

    private void enableScrolling() {
        enableNestedScrolling();
        ((VocabularyFragment) getParentFragment()).enableViewPagerScrolling();
        // The adapter's tooltip flag is cleared before updateUI, so the redrawn rows no longer
        // carry the tooltip state.
        vocabAdapter.setToolTipShownToFalse();
        vocabAdapter.updateUI();
    }

    private void disableNestedScrolling() {
        mVocabList.setNestedScrollingEnabled(false);
    }

    private void enableNestedScrolling() {
        mVocabList.setNestedScrollingEnabled(true);
    }

    /**
     * Unlike showSavedVocabulary, this chooses between the empty view and the list from the list
     * size. It neither stops the refresh spinner nor restores the saved position.
     */
    protected void updateSavedEntities(List<UISavedEntity> savedEntities) {
        Collections.sort(savedEntities, new VocabularyEntitiesComparator());
        vocabAdapter.setSavedEntities(savedEntities);
        if (savedEntities.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    protected void filterVocab(String query) {
        // The query is passed together with the resolved highlight colour. getContext must be
        // non-null here, which onSearchQueryChanged checks.
        vocabAdapter.filterEntities(query, ContextCompat.getColor(getContext(), R.color.sherpa_pink_100));
    }

    private void createAdapter() {
        vocabAdapter = new VocabularyAdapter(imageLoader, this, getVocabType(), vocabRepository);
    }

    private void setupRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mVocabList.setLayoutManager(linearLayoutManager);
        mVocabList.setAdapter(vocabAdapter);
        // The adapter also serves as the header source for the sticky decoration, so it has to
        // supply header views as well as rows.
        mVocabList.addItemDecoration(new StickyRecyclerHeadersDecoration(vocabAdapter));
    }

    private void releasePlayer() {
        // The null check covers a fragment that is destroyed without the player ever having been
        // set.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    private void restoreLayoutState() {
        // layoutState is cleared once applied, so later showSavedVocabulary() calls keep the
        // user's current position.
        if (layoutState != null) {
            mVocabList.getLayoutManager().onRestoreInstanceState(layoutState);
            layoutState = null;
        }
    }

    private boolean isViewReady(VocabTabFragment fragment) {
        // Only ever called with this, so the result depends on isViewCreated alone.
        return fragment != null && isViewCreated;
    }

    /**
     * Used both when the adapter is built and for the visibility analytics event.
     */
    public abstract VocabularyType getVocabType();

    protected abstract void updateEntityStatus(UISavedEntity savedEntity);

    /**
     * Layout inflated in onCreateView; it must contain the three ids that are bound.
     */
    public abstract int getContentViewId();
}
