/*
 * Shows the user's saved vocabulary in a tabbed pager, with a search box in the options menu, a
 * floating menu that starts review exercises, and a purchase banner. A presenter injected in
 * onCreate drives the screen. The fragment forwards lifecycle events, clicks and page changes to
 * the presenter, and the presenter answers through the view methods to show loading, lists, empty
 * views, errors and the banner. Entity lists are mapped to UI models and handed to
 * VocabularyTabAdapter together with the current search query. The full list is also kept in
 * mEntities to decide which review buttons are enabled. Views are bound in onCreateView, used from
 * onViewCreated on, and released in onDestroyView.
 */
package com.pelbeza.android.ui.vocabulary;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradeOverlaysComponentType;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.animation.FadeAnimation;
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager;
import com.pelbeza.android.base_ui.view.SimpleViewPagerPageChangeListener;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.module.presentation.VocabularyReviewPresentationModule;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.vocab.VocabularyPresenter;
import com.pelbeza.android.presentation.vocab.VocabularyView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.vocab.VocabRepository;
import com.pelbeza.android.ui.bottombar.BottomBarActivity;
import com.pelbeza.android.ui.bottombar.BottomBarFragment;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.pelbeza.android.ui.vocabulary.mapper.UISavedEntityListMapper;
import com.pelbeza.android.ui.vocabulary.mapper.UISavedEntityMapper;
import com.pelbeza.android.ui.vocabulary.model.UISavedEntity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class VocabularyFragment extends BottomBarFragment implements UserLoadedView, VocabularyView {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.container)
    ScaleTransformationViewPager mViewPager;
    @BindView(R.id.loading_view)
    View mProgressBar;
    @BindView(R.id.vocabulary_menu)
    FloatingActionMenu mFloatingActionMenu;
    /**
     * Cover view that the floating-menu handlers fade in and out.
     */
    @BindView(R.id.cover_container)
    View mContainerCover;

    /**
     * The three review buttons; each is switched on or off together with a matching icon and label
     * colour by the enable and disable helpers further down.
     */
    @BindView(R.id.vocabulary_favourites_fab)
    FloatingActionButton mFavoritesFab;
    @BindView(R.id.vocabulary_all_fab)
    FloatingActionButton mAllVocabFab;
    @BindView(R.id.vocabulary_strength_fab)
    FloatingActionButton mWeakFab;

    @Inject
    VocabRepository vocabRepository;
    @Inject
    SessionPreferencesDataSource sessionPreferencesDataSource;
    /**
     * Injected interface language, passed to the presenter on every load, review and deep-link
     * call and to the entity mapper.
     */
    @Inject
    Language mInterfaceLanguage;

    @Inject
    VocabularyPresenter presenter;

    private Unbinder butterKnifeUnbinder;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.merchandise_banner_view)
    MerchandisingBannerView mMerchandiseBanner;
    /**
     * Created in setupViewPager during onViewCreated; the view callbacks that fill the tabs need
     * it to be non-null.
     */
    private VocabularyTabAdapter tabAdapter;

    /**
     * Assigned only once the options menu is created and null before then, so readers fall back to
     * an empty query.
     */
    private SearchView searchView;
    /**
     * Latest full list mapped in showAllVocab; only updateFabStates and its helpers read it, and
     * they run only after showAllVocab has assigned it.
     */
    private List<UISavedEntity> mEntities;
    /**
     * Last selected pager page, starting at 0 like any int field, so a refresh fires only when a
     * different page is selected.
     */
    int currentPosition;

    /**
     * Plain entry point with an empty argument bundle that carries none of the deep-link values.
     */
    public static VocabularyFragment newInstance() {
        VocabularyFragment fragment = new VocabularyFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the given language under the learning-language key, together with the entity id and a
     * from-deep-link flag, so onViewCreated can start the quiz for that entity.
     */
    public static VocabularyFragment newInstanceFromQuizDeepLink(Language interfaceLanguage,
                                                                 String deepLinkEntityId) {
        VocabularyFragment fragment = new VocabularyFragment();

        Bundle bundle = new Bundle();
        BundleHelper.putLearningLanguage(bundle, interfaceLanguage);
        BundleHelper.putEntityId(bundle, deepLinkEntityId);
        BundleHelper.putFromDeepLink(bundle, true);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs here, before onCreateView and onViewCreated, so the presenter, repository
        // and language are set when those methods use them; the presentation module receives this
        // fragment for both of its arguments.
        super.onCreate(bundle);
        ((PelbezaApplication) getActivity().getApplication()).getMainModuleComponent()
                .getVocabReviewPresentationComponent(new VocabularyReviewPresentationModule(this, this))
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter has to exist before presenter.onCreate runs, because view callbacks such as
        // showAllVocab write to tabAdapter.
        setupViewPager();

        // Only on first creation: when the fragment is recreated with saved state, the deep-link
        // quiz is not launched a second time.
        if (savedInstanceState == null) {
            if (hasDeepLinkArguments()) {
                String deepLinkEntityId = BundleHelper.getEntityId(getArguments());
                Language language = BundleHelper.getLearningLanguage(getArguments());
                presenter.launchQuizFromDeepLink(mInterfaceLanguage, language, deepLinkEntityId);
            }
        }

        // The screen is marked visited only once the user has completed an interactive or
        // vocabulary activity.
        if (vocabRepository.hasCompletedInteractiveOrVocabActivity()) {
            saveVocabVisited();
        }

        setupFabMenu();
        // All buttons start disabled; updateFabStates enables them once showAllVocab delivers
        // enough entities.
        disableAllFabs();

        presenter.onCreate();

        // Page changes ask for fresh vocabulary through refreshVocab; see currentPosition.
        setupPageChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the banner every time the fragment comes back to the foreground.
        mMerchandiseBanner.refresh();
    }

    /**
     * Hands this layout's bound toolbar to the bottom-bar base class.
     */
    @Override
    public Toolbar getToolbar2() {
        return mToolbar;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.vocabulary);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vocabulary, container, false);
        // Binding must happen before any bound field is touched; the returned Unbinder is kept for
        // onDestroyView.
        butterKnifeUnbinder = ButterKnife.bind(this, view);

        // Turns off the menu's own open/close and icon animations.
        mFloatingActionMenu.setAnimated(false);
        mFloatingActionMenu.setIconAnimated(false);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The SearchView is kept so that showAllVocab and showFavouriteVocab can read its current
        // query.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint(PelbezaApplication.getAppContext().getString(R.string.vocabulary_search));
        View clearButton = searchView.findViewById(R.id.search_close_btn);
        // Replaces the close button's default listener, so tapping it only empties the query text.
        clearButton.setOnClickListener(this::clearSearchQuery);
    }

    private void clearSearchQuery(View view) {
        // Passing false sets the text without submitting the query.
        searchView.setQuery("", false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first, then the bound views are released; after that every
        // @BindView field is null, and a second unbind throws.
        presenter.onDestroy();
        butterKnifeUnbinder.unbind();
    }

    /**
     * Each review button closes the menu with animation, then asks the presenter for a review of
     * one vocabulary type.
     */
    @OnClick(R.id.vocabulary_favourites_fab)
    public void onFavouritesFabClicked() {
        mFloatingActionMenu.close(true);
        presenter.onReviewVocabFabClicked(mInterfaceLanguage, VocabularyType.FAVOURITE);
    }

    @OnClick(R.id.vocabulary_all_fab)
    public void onAllVocabularyFabClicked() {
        mFloatingActionMenu.close(true);
        presenter.onReviewVocabFabClicked(mInterfaceLanguage, VocabularyType.SEEN);
    }

    @OnClick(R.id.vocabulary_strength_fab)
    public void onStrengthFabClicked() {
        mFloatingActionMenu.close(true);
        presenter.onReviewVocabFabClicked(mInterfaceLanguage, VocabularyType.WEAKNESS);
    }

    /**
     * The banner and its go button both start the same upgrade flow for the review placement.
     */
    @OnClick(R.id.vocabulary_merchandise_banner)
    public void onBannerClicked() {
        mMerchandiseBanner.onClicked(getActivity(), UpgradeOverlaysComponentType.review);
    }

    @OnClick(R.id.merchandise_banner_go)
    public void onGoClicked() {
        mMerchandiseBanner.onClicked(getActivity(), UpgradeOverlaysComponentType.review);
    }

    /**
     * Reloads through the presenter's refresh path; the page-change listener calls it whenever the
     * selected tab changes.
     */
    public void refreshVocab() {
        presenter.refreshSavedVocabulary(mInterfaceLanguage);
    }

    @Override
    public void onUserLoaded(User user) {
        presenter.onUserLoaded(user);
    }

    /**
     * Repeats the presenter.onCreate call that onViewCreated makes.
     */
    public void onUserBecomePremium() {
        presenter.onCreate();
    }

    @Override
    public void showLoading() {
        // INVISIBLE keeps the pager's layout space while loading, unlike GONE; hideLoading
        // reverses both views.
        mProgressBar.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorLoadingReviewVocab() {
        AlertToast.makeText(getActivity(), R.string.error_loading_vocabulary,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void launchVocabReviewExercise(String remoteId, Language interfaceLanguage) {
        // mNavigator is inherited rather than declared here; it opens the exercise screen for the
        // remote id.
        mNavigator.openExercisesScreen(getActivity(), remoteId, interfaceLanguage);
    }

    @Override
    public void showErrorLoadingVocabulary() {
        AlertToast.makeText(getActivity(), R.string.error_loading_vocabulary,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void changeEntityAudioDownloaded(String audioPath, boolean audioDownloaded) {
        // Delegates to the tab adapter, which holds the displayed entities.
        tabAdapter.changeEntityAudioDownloaded(audioPath, audioDownloaded);
    }

    @Override
    public void showAllVocab(List<VocabularyEntity> allEntities) {
        // Entities are mapped with the last learning language from session preferences and the
        // injected interface language.
        final Language learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        mEntities = new UISavedEntityListMapper(new UISavedEntityMapper(learningLanguage,
                mInterfaceLanguage)).lowerToUpperLayer(allEntities);

        // Stays empty while the options menu does not yet exist and searchView is still null.
        CharSequence query = "";
        if (searchView != null) {
            query = searchView.getQuery();
        }

        tabAdapter.showAllVocab(mEntities, query);
        // Button states are recomputed only here, from the full list.
        updateFabStates();
    }

    @Override
    public void showFavouriteVocab(List<VocabularyEntity> favouriteEntities) {
        // Same mapping as showAllVocab, but the result is not stored in mEntities, so button
        // states stay unchanged.
        final Language learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
        final UISavedEntityListMapper mapper = new UISavedEntityListMapper(new UISavedEntityMapper(
                learningLanguage, mInterfaceLanguage));

        CharSequence query = "";
        if (searchView != null) {
            query = searchView.getQuery();
        }
        tabAdapter.showFavouriteVocab(mapper.lowerToUpperLayer(favouriteEntities), query);
    }

    @Override
    public void showFavouriteEmptyView() {
        tabAdapter.showFavouriteVocabEmptyView();
    }

    @Override
    public void showEmptyViews() {
        tabAdapter.showEmptyViews();
    }

    @Override
    public void hideMerchandiseBanner() {
        mMerchandiseBanner.setVisibility(View.GONE);
    }

    @Override
    public void showMerchandiseBanner() {
        // The viewed event is sent on every call, before the banner becomes visible.
        mMerchandiseBanner.sendEventUpgradeOverlayViewed(UpgradeOverlaysComponentType.review);
        mMerchandiseBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        tabAdapter.hideEmptyViews();
    }

    /**
     * Switches swiping between tabs on and off on the custom pager.
     */
    public void enableViewPagerScrolling() {
        mViewPager.setSwipeEnabled(true);
    }

    public void disableViewPagerScrolling() {
        mViewPager.setSwipeEnabled(false);
    }

    /**
     * Every threshold is 5. With 4 entities all buttons stay disabled. With 7 entities, of which 3
     * are favourites and 5 have a strength other than 4, the all-vocabulary and strength buttons
     * are enabled and favourites stays disabled.
     */
    private void updateFabStates() {
        if (mEntities.size() < 5) {
            disableAllFabs();
            return;
        }

        enableAllVocabFab();

        if (!hasFavouriteEntities()) {
            disableFavouritesFab();
        } else {
            enableFavouritesFab();
        }

        if (!hasWeakEntities()) {
            disableStrengthFab();
        } else {
            enableStrengthFab();
        }
    }

    private void disableAllFabs() {
        disableFavouritesFab();
        disableAllVocabFab();
        disableStrengthFab();
    }

    /**
     * A deep link needs both a non-blank entity id and a non-null language; anything less means a
     * normal launch.
     */
    private boolean hasDeepLinkArguments() {
        final String deepLinkEntityId = BundleHelper.getEntityId(getArguments());
        final Language language = BundleHelper.getLearningLanguage(getArguments());

        return StringUtils.isNotBlank(deepLinkEntityId) && language != null;
    }

    private void setupFabMenu() {
        // A touch outside the menu closes it.
        mFloatingActionMenu.setClosedOnTouchOutside(true);
        mFloatingActionMenu.setOnMenuButtonClickListener(this::onMenuButtonClicked);
        mFloatingActionMenu.setOnMenuToggleListener(this::onMenuToggled);
    }

    private void onMenuButtonClicked(View view) {
        // Toggles with animation, then branches on the state after the toggle.
        mFloatingActionMenu.toggle(true);
        if (mFloatingActionMenu.isOpened()) {
            FadeAnimation.fadeOut(mContainerCover);
        } else {
            FadeAnimation.fadeIn(mContainerCover);
        }
    }

    private void onMenuToggled(boolean opened) {
        // Whenever the menu closes, including through an outside touch, a cover that is still
        // showing is faded out; the null check covers a toggle after unbind has cleared the field.
        if (!opened && mContainerCover != null && mContainerCover.isShown()) {
            FadeAnimation.fadeOut(mContainerCover);
        }
    }

    private void saveVocabVisited() {
        // The visited flag is written only once, but the badge refresh runs on every call and
        // needs the host to be a BottomBarActivity, or the cast throws.
        if (!vocabRepository.hasVisitedVocab()) {
            vocabRepository.saveVocabVisited();
        }
        ((BottomBarActivity) getActivity()).showHideVocabMenuBadge();
    }

    private void setupViewPager() {
        // The child fragment manager ties the tab pages to this fragment; the adapter also gets a
        // callback that reloads saved vocabulary through the presenter.
        tabAdapter = new VocabularyTabAdapter(requireActivity(), () -> reloadSavedVocabulary(), getChildFragmentManager());
        mViewPager.setAdapter(tabAdapter);
        mViewPager.setZoomOutPageWhileScrollingToFalse();
        // Builds the tabs from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void reloadSavedVocabulary() {
        presenter.loadSavedVocabulary(mInterfaceLanguage);
    }

    /**
     * Each enable or disable helper swaps the icon and label colour along with the enabled state,
     * so a disabled button also looks greyed out.
     */
    private void enableFavouritesFab() {
        mFavoritesFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_favourites_fab));
        mFavoritesFab.setLabelTextColor(getResources().getColor(R.color.vocabulary_fab_label));
        mFavoritesFab.setEnabled(true);
    }

    private void disableFavouritesFab() {
        mFavoritesFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_output_star));
        mFavoritesFab.setLabelTextColor(getResources().getColor(R.color.pelbeza_grey_extra_dark));
        mFavoritesFab.setEnabled(false);
    }

    private void enableStrengthFab() {
        mWeakFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_weakness_fab));
        mWeakFab.setLabelTextColor(getResources().getColor(R.color.vocabulary_fab_label));
        mWeakFab.setEnabled(true);
    }

    private void disableStrengthFab() {
        mWeakFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_weakness_disabled));
        mWeakFab.setLabelTextColor(getResources().getColor(R.color.pelbeza_grey_extra_dark));
        mWeakFab.setEnabled(false);
    }

    private void enableAllVocabFab() {
        mAllVocabFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_all_vocab_fab));
        mAllVocabFab.setLabelTextColor(getResources().getColor(R.color.vocabulary_fab_label));
        mAllVocabFab.setEnabled(true);
    }

    private void disableAllVocabFab() {
        mAllVocabFab.setImageDrawable(getResources().getDrawable(R.drawable.ic_list_hollow2));
        mAllVocabFab.setLabelTextColor(getResources().getColor(R.color.pelbeza_grey_extra_dark));
        mAllVocabFab.setEnabled(false);
    }

    /**
     * Counts entities whose strength is not 4 and stops at the fifth. Strengths 4,2,4,1,3,0,1
     * reach 5 at the seventh item and return true; six items with only four below 4 return false.
     */
    private boolean hasWeakEntities() {
        int entityAmountWithWeakStrength = 0;
        for (UISavedEntity uiSavedEntity : mEntities) {
            if (uiSavedEntity.getStrength() != 4) {
                entityAmountWithWeakStrength = entityAmountWithWeakStrength + 1;
                if (entityAmountWithWeakStrength >= 5) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same early-exit count for favourites: true as soon as five are found, false for four or
     * fewer.
     */
    private boolean hasFavouriteEntities() {
        int entityAmountFavourite = 0;
        for (UISavedEntity uiSavedEntity : mEntities) {
            if (uiSavedEntity.isFavourite()) {
                entityAmountFavourite = entityAmountFavourite + 1;
                if (entityAmountFavourite >= 5) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setupPageChangeListener() {
        mViewPager.addOnPageChangeListener(new SimpleViewPagerPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the page that is already current is skipped, so the presenter is asked
                // to refresh only on a real page change.
                if (currentPosition != position) {
                    currentPosition = position;
                    refreshVocab();
                }
            }
        });
    }
}
