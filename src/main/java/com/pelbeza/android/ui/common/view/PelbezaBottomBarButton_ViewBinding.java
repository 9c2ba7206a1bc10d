/*
 * Fills the bottom bar button's five view fields from a source view and clears them again on
 * unbind.
 */
package com.pelbeza.android.ui.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class PelbezaBottomBarButton_ViewBinding implements Unbinder {
  private PelbezaBottomBarButton target;

  public PelbezaBottomBarButton_ViewBinding(PelbezaBottomBarButton target, View source) {
    this.target = target;

    // Each lookup fails with an IllegalStateException naming the field if the id is missing or the
    // view has the wrong type; the badge needs no type since its field is a plain View.
    target.mButton = Utils.findRequiredViewAsType(source, R.id.bottom_bar_button, "field 'mButton'", Button.class);
    target.mButtonText = Utils.findRequiredViewAsType(source, R.id.bottom_bar_text, "field 'mButtonText'", TextView.class);
    target.mButtonIcon = Utils.findRequiredViewAsType(source, R.id.bottom_bar_icon, "field 'mButtonIcon'", ImageView.class);
    target.mNotificationBadge = Utils.findRequiredView(source, R.id.notification_badge, "field 'mNotificationBadge'");
    target.mNotificationCounter = Utils.findRequiredViewAsType(source, R.id.notification_counter, "field 'mNotificationCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    PelbezaBottomBarButton target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.mButtonText = null;
    target.mButtonIcon = null;
    target.mNotificationBadge = null;
    target.mNotificationCounter = null;
  }
}
