/*
 * Wires a merchandise view holder to its views. The constructor finds the root and button views in
 * the source view, stores them in the holder's fields, and attaches click listeners that forward
 * to the holder's handlers. unbind clears those fields and listeners again. The binding keeps its
 * own references to both views, so unbind can still detach their listeners after the holder's
 * fields are nulled.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder_ViewBinding implements Unbinder {
  private DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder target;

  private View rootLayoutView;

  private View goButtonView;

  public DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder_ViewBinding(DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.merchandise_card_root, "field 'mRootLayout' and method 'onRootLayoutClicked'");
    target.mRootLayout = view;
    this.rootLayoutView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a fast double tap triggers one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onRootLayoutClicked();
          }
        });
    view = Utils.findRequiredView(source, R.id.go_button, "field 'mGoButton' and method 'onGoButtonClicked'");
    // castView checks that the found view is a Button before it is stored, while the listener is
    // still set on the raw view.
    target.mGoButton = Utils.castView(view, R.id.go_button, "field 'mGoButton'", Button.class);
    this.goButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onGoButtonClicked();
          }
        });
  }

  @Override
  public void unbind() {
    DiscoverSocialRecyclerViewAdapter$SocialCardMerchandiseViewHolder target = this.target;
    if (target != null) {
      this.target = null;
      target.mRootLayout = null;
      target.mGoButton = null;
      this.rootLayoutView.setOnClickListener(null);
      this.rootLayoutView = null;
      this.goButtonView.setOnClickListener(null);
      this.goButtonView = null;
      return;
    } 
    // Reached on a second unbind, since the first call set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
