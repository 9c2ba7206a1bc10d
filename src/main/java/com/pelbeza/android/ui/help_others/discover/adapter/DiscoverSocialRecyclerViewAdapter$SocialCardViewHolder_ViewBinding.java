/*
 * Looks up the social card and loader views by id in the given source view, checks their types and
 * assigns them to the holder's fields. unbind nulls those fields and the stored target.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.help_others.SocialLoaderCardView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;

import butterknife.internal.Utils;

public class DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder_ViewBinding implements Unbinder {
  private DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder target;

  public DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder_ViewBinding(DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder target, View source) {
    this.target = target;
    target.mSocialCardView = Utils.findRequiredViewAsType(source, R.id.social_card_view, "field 'mSocialCardView'", SocialCardView.class);
    target.mSocialLoaderCardView = Utils.findRequiredViewAsType(source, R.id.social_loader_card_view, "field 'mSocialLoaderCardView'", SocialLoaderCardView.class);
  }

  @Override
  public void unbind() {
    DiscoverSocialRecyclerViewAdapter$SocialCardViewHolder target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a second
    // call falls through to the exception below.
    if (target != null) {
      this.target = null;
      target.mSocialCardView = null;
      target.mSocialLoaderCardView = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
