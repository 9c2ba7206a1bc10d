/*
 * Assigns SelectedFriendsView's five bound fields from views found by id in a source view. It
 * routes clicks on the send and skip views to the target's onSendButtonClicked and
 * onSkipButtonClicked through DebouncingOnClickListener. Both clickable views are also kept here,
 * so unbind can detach their listeners as well as null out the target's fields; unbind may run
 * only once.
 */
package com.pelbeza.android.ui.friends.view;

import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbeza.android.R;

public class SelectedFriendsView_ViewBinding implements Unbinder {
  private SelectedFriendsView target;

  /**
   * Holds the send view so unbind can remove its click listener.
   */
  private View view2131231991;

  /**
   * Holds the skip view so unbind can remove its click listener.
   */
  private View view2131232017;

  public SelectedFriendsView_ViewBinding(SelectedFriendsView target) {
    this(target, target);
  }

  public SelectedFriendsView_ViewBinding(SelectedFriendsView target, View source) {
    this.target = target;

    View view;
    target.mFriendsContainer = Utils.findRequiredViewAsType(source, R.id.friends_container, "field 'mFriendsContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", HorizontalScrollView.class);
    // The view is fetched as a plain View so it can take the click listener, then cast separately
    // for the typed field.
    view = Utils.findRequiredView(source, R.id.selected_friends_send, "field 'mSendButton' and method 'onSendButtonClicked'");
    target.mSendButton = Utils.castView(view, R.id.selected_friends_send, "field 'mSendButton'", ImageButton.class);
    view2131231991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_friends_skip, "field 'mSkipButton' and method 'onSkipButtonClicked'");
    target.mSkipButton = Utils.castView(view, R.id.selected_friends_skip, "field 'mSkipButton'", AppCompatTextView.class);
    view2131232017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClicked();
      }
    });
    target.mFadingView = Utils.findRequiredView(source, R.id.fading_view, "field 'mFadingView'");
  }

  @Override
  public void unbind() {
    SelectedFriendsView target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsContainer = null;
    target.mScrollView = null;
    target.mSendButton = null;
    target.mSkipButton = null;
    target.mFadingView = null;

    // Removing the listeners drops the anonymous instances that refer to the target.
    view2131231991.setOnClickListener(null);
    view2131231991 = null;
    view2131232017.setOnClickListener(null);
    view2131232017 = null;
  }
}
