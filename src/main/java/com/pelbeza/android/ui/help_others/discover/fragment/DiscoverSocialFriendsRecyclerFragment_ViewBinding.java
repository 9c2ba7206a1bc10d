/*
 * Wires the Discover friends fragment to its layout. The constructor finds nine views by id under
 * the given root and stores them in the fragment's fields. It also attaches click handlers to five
 * views, which call the fragment's handler methods. unbind reverses both steps, and it may run
 * only once per binding.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.fixed.FixButton;
import com.pelbeza.android.ui.common.view.PelbezaSwipeRefreshLayout;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiscoverSocialFriendsRecyclerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so a null value means the bindings
   * were already cleared.
   */
  private DiscoverSocialFriendsRecyclerFragment target;

  /**
   * The click-target views are kept here, not only on the fragment, so unbind can remove their
   * listeners after the fragment fields are nulled. Four of the five have no fragment field at
   * all.
   */
  private View viewPlaceHolderButton;

  private View viewBanner;

  private View viewGoButton;

  private View viewReferralButton;

  private View viewOfflineRefresh;

  public DiscoverSocialFriendsRecyclerFragment_ViewBinding(final DiscoverSocialFriendsRecyclerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has another
    // type. The quoted field description is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.discover_social_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPelbezaSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.friends_swipe_refresh, "field 'mPelbezaSwipeRefreshLayout'", PelbezaSwipeRefreshLayout.class);
    target.mOfflineView = Utils.findRequiredView(source, R.id.progress_view, "field 'mOfflineView'");
    target.mPlaceholderView = Utils.findRequiredView(source, R.id.error_view, "field 'mPlaceholderView'");
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.place_holder_button, "field 'mPlaceHolderButton' and method 'onPlaceholderButtonClicked'");
    target.mPlaceHolderButton = Utils.castView(view, R.id.place_holder_button, "field 'mPlaceHolderButton'", FixButton.class);
    viewPlaceHolderButton = view;
    // The debouncing listener lets one tap through and drops further taps until the main thread
    // has handled it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPlaceholderButtonClicked();
      }
    });
    target.mMerchandiseBanner = Utils.findRequiredViewAsType(source, R.id.merchandising_view, "field 'mMerchandiseBanner'", MerchandisingBannerView.class);
    target.mReferralView = Utils.findRequiredView(source, R.id.referral_view, "field 'mReferralView'");
    target.mReferralThresholdText = Utils.findRequiredViewAsType(source, R.id.referral_threshold_text, "field 'mReferralThresholdText'", TextView.class);
    target.mPlaceholderText = Utils.findRequiredViewAsType(source, R.id.place_holder_text, "field 'mPlaceholderText'", TextView.class);
    // The banner layout only gets a click handler; the fragment holds no field for it.
    view = Utils.findRequiredView(source, R.id.merchandising_banner_layout, "method 'onBannerClicked'");
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchandising_go_button, "method 'onGoClicked'");
    viewGoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_button, "method 'onReferralButtonClicked'");
    viewReferralButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onReferralButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_refresh, "method 'onOfflineRefreshButtonClicked'");
    viewOfflineRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onOfflineRefreshButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DiscoverSocialFriendsRecyclerFragment target = this.target;
    // A second call to unbind fails fast instead of clearing an already cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPelbezaSwipeRefreshLayout = null;
    target.mOfflineView = null;
    target.mPlaceholderView = null;
    target.mPlaceHolderButton = null;
    target.mMerchandiseBanner = null;
    target.mReferralView = null;
    target.mReferralThresholdText = null;
    target.mPlaceholderText = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // fragment.
    viewPlaceHolderButton.setOnClickListener(null);
    viewPlaceHolderButton = null;
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewGoButton.setOnClickListener(null);
    viewGoButton = null;
    viewReferralButton.setOnClickListener(null);
    viewReferralButton = null;
    viewOfflineRefresh.setOnClickListener(null);
    viewOfflineRefresh = null;
  }
}
