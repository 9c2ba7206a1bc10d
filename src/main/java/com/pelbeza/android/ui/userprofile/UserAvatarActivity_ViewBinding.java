/*
 * Binds UserAvatarActivity's three view fields and its close-button click handler from a view
 * tree, and undoes both in unbind.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserAvatarActivity_ViewBinding implements Unbinder {
  private UserAvatarActivity target;

  private View viewCloseButton;

  public UserAvatarActivity_ViewBinding(UserAvatarActivity target) {
    // Searches the activity's window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserAvatarActivity_ViewBinding(final UserAvatarActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing throws, with the quoted description naming the field or
    // method in the message.
    target.mAvatarImage = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'mAvatarImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onCloseButtonClicked'");
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", ImageButton.class);
    viewCloseButton = view;
    // The debouncing listener drops clicks that follow too closely on an earlier one, so a quick
    // double tap calls onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.avatar_loading_spinner, "field 'mLoadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    UserAvatarActivity target = this.target;
    // A second unbind throws; the fields and the click listener are cleared only on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarImage = null;
    target.mCloseButton = null;
    target.mLoadingView = null;

    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
