/*
 * Base fragment for discover screens. It fetches social exercise summaries through a presenter and
 * keeps them as UI models in the exercises list. Actual card display is left to subclasses through
 * abstract show, hide and refresh hooks. On attach it injects its dependencies with a presentation
 * module that receives the fragment as both loader views. On view creation it either restores the
 * list from saved state or asks the presenter to load. The presenter callbacks showSocialCards,
 * addNewCards and showLoadingExercisesError update the list and switch between the content, empty
 * placeholder and offline views.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.fixed.FixButton;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.di.presentation.DiscoverSocialPresentationComponent;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.module.presentation.DiscoverSocialViewPagerPresentationModule;
import com.pelbeza.android.presentation.help_others.summary.DiscoverSocialPresenter;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLazyLoaderView;
import com.pelbeza.android.presentation.help_others.summary.SocialSummaryLoaderView;
import com.pelbeza.android.ui.AudioPlayerBaseFragment;
import com.pelbeza.android.ui.help_others.discover.mapper.SocialDiscoverUIDomainListMapper;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;

import java.util.ArrayList;
import java.util.List;

public abstract class DiscoverSocialBaseFragment extends AudioPlayerBaseFragment implements SocialSummaryLazyLoaderView, SocialSummaryLoaderView {
    /**
     * UI models shown as cards. showSocialCards replaces the whole list and addNewCards appends to
     * it. The list is saved to the instance state bundle and restored from it.
     */
    protected ArrayList<UISocialExerciseSummary> exercises;
    /**
     * Saved and restored along with the list. addNewCards sets it false whenever it receives a
     * page.
     */
    protected boolean hasInfiniteLoading;
    @BindView(R.id.discover_offline)
    View mOfflineView;
    @BindView(R.id.discover_placeholder_button)
    FixButton mPlaceHolderButton;
    @BindView(R.id.discover_placeholder_text)
    TextView mPlaceholderText;
    @BindView(R.id.discover_placeholder)
    View mPlaceholderView;
    IdlingResourceHolder idlingResourceHolder;
    DiscoverSocialPresenter presenter;
    SocialDiscoverUIDomainListMapper socialDiscoverMapper;

    protected abstract void hideContentView();

    protected abstract void injectComponent(DiscoverSocialPresentationComponent discoverSocialPresentationComponent);

    protected abstract void refreshCards();

    protected abstract void showCards();

    protected abstract void showContentView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, so presenter and socialDiscoverMapper are set before
        // onViewCreated uses them. The fragment is passed twice, once as the lazy loader view and
        // once as the loader view.
        injectComponent(((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent().getDiscoverSocialPresentationComponent(new DiscoverSocialViewPagerPresentationModule(this, this)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null bundle means a fresh start: begin with an empty list and load from the presenter.
        if (bundle == null) {
            this.exercises = new ArrayList<>();
            loadCards();
            return;
        }
        // The key may be absent or hold null, so the restored list falls back to an empty one.
        this.exercises = (ArrayList) bundle.getSerializable("extra_exercises");
        if (this.exercises == null) {
            this.exercises = new ArrayList<>();
        }
        this.hasInfiniteLoading = bundle.getBoolean("extra_infinite_loading");
        // Restored cards are shown without a new request. An empty restored list triggers a fresh
        // load instead.
        if (CollectionUtils.isNotEmpty(this.exercises)) {
            populateView();
        } else {
            loadCards();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.menu_discover_social, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down before the superclass destroys the view.
        this.presenter.onDestroy();
        super.onDestroyView();
    }

    public void loadCards() {
        this.presenter.loadCards();
        // Any audio still playing from earlier cards is stopped whenever a new load starts.
        stopPlayingAudio();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("extra_exercises", this.exercises);
        outState.putSerializable("extra_infinite_loading", this.hasInfiniteLoading);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void showLoadingExercisesError() {
        // Content is hidden before the offline view is shown, so only the error state remains
        // visible.
        hideContentView();
        showLoadingErrorToast();
        // The offline view stays up until the refresh button is tapped.
        this.mOfflineView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSocialCards(List<SocialSummary> socialSummaries) {
        // Replaces the whole list contents with the mapped summaries. An empty result therefore
        // leads populateView to the empty placeholder.
        this.exercises.clear();
        this.exercises.addAll(this.socialDiscoverMapper.lowerToUpperLayer(socialSummaries));
        populateView();
    }

    @Override
    public void addNewCards(List<SocialSummary> cards) {
        // The flag is cleared before the duplicate check, so even a page that adds nothing resets
        // it.
        this.hasInfiniteLoading = false;
        List<UISocialExerciseSummary> cardList = this.socialDiscoverMapper.lowerToUpperLayer(cards);
        // Returns early when every mapped card is already present. Duplicates are judged by
        // UISocialExerciseSummary's equals.
        if (this.exercises.containsAll(cardList) || cardList.isEmpty()) {
            return;
        }
        if (CollectionUtils.isNotEmpty(cardList)) {
            // Example: with existing cards [A, B] and a page of [B, C], removeAll drops B, only C
            // is appended, and the subclass refreshes.
            cardList.removeAll(this.exercises);
            this.exercises.addAll(cardList);
            refreshCards();
        }
    }

    @OnClick(R.id.discover_offline_button)
    public void onOfflineRefreshButtonClicked() {
        // Hides the offline view and restores content before reloading. If the load fails again,
        // showLoadingExercisesError brings the offline view back.
        this.mOfflineView.setVisibility(View.GONE);
        showContentView();
        loadCards();
    }

    /**
     * Shows the cards when exercises has at least one element, otherwise the empty placeholder.
     */
    private void populateView() {
        if (CollectionUtils.isNotEmpty(this.exercises)) {
            hideEmptyView();
            showCards();
            return;
        }
        showEmptyView();
    }

    /**
     * Protected so subclasses can change the empty state. The placeholder button stays hidden and
     * the content view is hidden too.
     */
    protected void showEmptyView() {
        this.mPlaceHolderButton.setVisibility(View.GONE);
        this.mPlaceholderView.setVisibility(View.VISIBLE);
        this.mPlaceholderText.setText(R.string.no_exercises_for_that_language);
        hideContentView();
    }

    private void hideEmptyView() {
        this.mPlaceHolderButton.setVisibility(View.GONE);
        this.mPlaceholderView.setVisibility(View.GONE);
        showContentView();
    }
}
