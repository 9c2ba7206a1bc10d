/*
 * Connects a NotificationsFragment to its inflated layout. The constructor looks up each required
 * child view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that forward to the fragment's handler methods. The four clickable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind clears the fragment's
 * view fields and the listeners, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.pelbeza.android.ui.notifications;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.common.view.PelbezaSwipeRefreshLayout;
import com.pelbeza.android.ui.purchase.MerchandisingBannerView;
import com.pelbeza.android.ui.purchase.SubscriptionStatusBannerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NotificationsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private NotificationsFragment target;

  /**
   * Kept only so unbind can remove its click listener; the fragment holds the same view, cast, as
   * mAccountHoldBanner.
   */
  private View accountHoldBannerView;

  private View goButtonView;

  private View merchBannerView;

  private View offlineRefreshButtonView;

  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error message.
    target.mNotificationsList = Utils.findRequiredViewAsType(source, R.id.notifications_list, "field 'mNotificationsList'", RecyclerView.class);
    target.mPelbezaSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pelbezaSwipeRefreshLayout, "field 'mPelbezaSwipeRefreshLayout'", PelbezaSwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMerchandisingBanner = Utils.findRequiredViewAsType(source, R.id.merchandising_banner, "field 'mMerchandisingBanner'", MerchandisingBannerView.class);
    // This view is both a field and a click target, so it is found once untyped, then cast, and
    // the same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.account_hold_banner, "field 'mAccountHoldBanner' and method 'onSubscriptionBannerClicked'");
    target.mAccountHoldBanner = Utils.castView(view, R.id.account_hold_banner, "field 'mAccountHoldBanner'", SubscriptionStatusBannerView.class);
    accountHoldBannerView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps do not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscriptionBannerClicked();
      }
    });
    target.mOfflineView = Utils.findRequiredView(source, R.id.offline_view, "field 'mOfflineView'");
    // The close and action buttons are bound only for clicks, so the fragment gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.merchandising_banner_close_btn, "method 'onMerchBannerClicked'");
    merchBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMerchBannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.merchandising_banner_action_btn, "method 'onGoClicked'");
    goButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.offline_view_appcompat_refresh_button, "method 'onOfflineRefreshButtonClicked'");
    offlineRefreshButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOfflineRefreshButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotificationsList = null;
    target.mPelbezaSwipeRefreshLayout = null;
    target.mToolbar = null;
    target.mMerchandisingBanner = null;
    target.mAccountHoldBanner = null;
    target.mOfflineView = null;

    // Removing the listeners drops the views' references to the fragment, which each anonymous
    // listener captured through target.
    accountHoldBannerView.setOnClickListener(null);
    accountHoldBannerView = null;
    merchBannerView.setOnClickListener(null);
    merchBannerView = null;
    goButtonView.setOnClickListener(null);
    goButtonView = null;
    offlineRefreshButtonView.setOnClickListener(null);
    offlineRefreshButtonView = null;
  }
}
