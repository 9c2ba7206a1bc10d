/*
 * Implements ButterKnife's Unbinder for VocabularyFragment. The constructor looks up each bound
 * view in the inflated layout, stores it in the fragment's fields, and attaches click listeners
 * that forward to the fragment's @OnClick methods. References to the five clicked views are kept
 * here so that unbind can detach their listeners. unbind clears the fragment's view fields and
 * those references, and can run only once.
 */
package com.pelbeza.android.ui.vocabulary;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class VocabularyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value here marks the binding as already
   * cleared.
   */
  private VocabularyFragment target;

  /**
   * These view references exist only so unbind can remove their click listeners.
   */
  private View favouritesFabView;

  private View allVocabFabView;

  private View strengthFabView;

  private View bannerView;

  private View goView;

  @UiThread
  public VocabularyFragment_ViewBinding(final VocabularyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if an id is missing or the view has the wrong type, so the layout
    // must contain every id listed here.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ScaleTransformationViewPager.class);
    target.mProgressBar = Utils.findRequiredView(source, R.id.loading_view, "field 'mProgressBar'");
    target.mFloatingActionMenu = Utils.findRequiredViewAsType(source, R.id.vocabulary_menu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
    target.mContainerCover = Utils.findRequiredView(source, R.id.cover_container, "field 'mContainerCover'");
    view = Utils.findRequiredView(source, R.id.vocabulary_favourites_fab, "field 'mFavoritesFab' and method 'onFavouritesFabClicked'");
    target.mFavoritesFab = Utils.castView(view, R.id.vocabulary_favourites_fab, "field 'mFavoritesFab'", FloatingActionButton.class);
    favouritesFabView = view;
    // The debouncing listener drops further clicks until a reset posted to the main thread runs,
    // so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavouritesFabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vocabulary_all_fab, "field 'mAllVocabFab' and method 'onAllVocabularyFabClicked'");
    target.mAllVocabFab = Utils.castView(view, R.id.vocabulary_all_fab, "field 'mAllVocabFab'", FloatingActionButton.class);
    allVocabFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllVocabularyFabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vocabulary_strength_fab, "field 'mWeakFab' and method 'onStrengthFabClicked'");
    target.mWeakFab = Utils.castView(view, R.id.vocabulary_strength_fab, "field 'mWeakFab'", FloatingActionButton.class);
    strengthFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrengthFabClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMerchandiseBanner = Utils.findRequiredViewAsType(source, R.id.merchandise_banner_view, "field 'mMerchandiseBanner'", MerchandisingBannerView.class);
    // Bound only for its click; no fragment field holds this view or the go button below.
    view = Utils.findRequiredView(source, R.id.vocabulary_merchandise_banner, "method 'onBannerClicked'");
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchandise_banner_go, "method 'onGoClicked'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabularyFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProgressBar = null;
    target.mFloatingActionMenu = null;
    target.mContainerCover = null;
    target.mFavoritesFab = null;
    target.mAllVocabFab = null;
    target.mWeakFab = null;
    target.mToolbar = null;
    target.mMerchandiseBanner = null;

    // Removing the listeners stops these views from calling back into the fragment once it has let
    // go of them.
    favouritesFabView.setOnClickListener(null);
    favouritesFabView = null;
    allVocabFabView.setOnClickListener(null);
    allVocabFabView = null;
    strengthFabView.setOnClickListener(null);
    strengthFabView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
