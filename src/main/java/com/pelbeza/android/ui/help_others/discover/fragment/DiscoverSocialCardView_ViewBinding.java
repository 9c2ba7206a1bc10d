/*
 * Looks up the SocialCardView and the loader view by id inside a DiscoverSocialCardView and stores
 * them in its fields. unbind nulls both once and throws if called again. No click listeners are
 * attached here.
 */
package com.pelbeza.android.ui.help_others.discover.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardView;

import butterknife.internal.Utils;

public class DiscoverSocialCardView_ViewBinding implements Unbinder {
    private DiscoverSocialCardView target;

    public DiscoverSocialCardView_ViewBinding(DiscoverSocialCardView target) {
        // The card view is its own root, so the same object serves as both the target and the view
        // to search.
        this(target, target);
    }

    public DiscoverSocialCardView_ViewBinding(DiscoverSocialCardView target, View view) {
        this.target = target;
        target.mSocialCardView = Utils.findRequiredViewAsType(view, R.id.social_card_view, "field 'mSocialCardView'", SocialCardView.class);
        target.mLoaderView = Utils.findRequiredView(view, R.id.social_loader_card_view, "field 'mLoaderView'");
    }

    @Override
    public void unbind() {
        DiscoverSocialCardView target = this.target;
        if (target != null) {
            this.target = null;
            target.mSocialCardView = null;
            target.mLoaderView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
